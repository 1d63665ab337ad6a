/*
 * Checked exception reporting a dynamite module load failure, with an optional underlying cause.
 */
package com.google.android.gms.dynamite;

import shared.LoadContext;

public class DynamiteModule$LoadingException extends Exception {
	public DynamiteModule$LoadingException(String s, LoadContext c) {
		super(s);
	}

	/**
	 * Chains the cause so its stack trace is preserved.
	 */
	public DynamiteModule$LoadingException(String s, Throwable t, LoadContext c) {
		super(s, t);
	}
}
