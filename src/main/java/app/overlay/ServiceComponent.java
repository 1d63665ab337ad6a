/*
 * Empty marker type; InjectedService casts its generated component to it before use.
 */
package app.overlay;

public interface ServiceComponent {
}
