/*
 * Function declaration that adds external, infix, inline, operator and suspend modifier queries to
 * FlagsBase.
 */
package app.metadata;

import lang.FunctionBase;

public interface FunctionDeclaration extends FlagsBase, FunctionBase {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
