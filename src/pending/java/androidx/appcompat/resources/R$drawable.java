/*
 * Exposes one drawable resource identifier through a static field.
 */
package androidx.appcompat.resources;

public final class R$drawable {
  public static int abc_vector_test = 0x7f0801dc;

  /**
   * Private constructor prevents instantiation.
   */
  private R$drawable() {}
}
