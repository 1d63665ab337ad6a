// Stand-in for Kotlin reflection's callable base under its renamed name (the base of the renamed
// property and function declarations in app.metadata); only the member they override is here.
package app.metadata;

public interface FlagsBase {
    boolean isSuspend();
}
