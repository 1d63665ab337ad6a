/*
 * Declares no members; it only combines its superclass with M_2.
 */
package app.concurrency;

import H9.M_2;
import H9.x0_2;

public abstract class AbstractExceptionHandler extends x0_2 implements M_2 {
}
