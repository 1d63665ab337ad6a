// Stand-in for Kotlin reflection's property-accessor base under its renamed name (the base of the
// renamed setter declarations in app.metadata); nothing calls its members.
package app.metadata;

public interface PropertyBase {
}
