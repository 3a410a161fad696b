/*
 * Base of a result that is either Success or ErrorResult, both built through the marker
 * constructor with null. isSuccess is true for Success and false for ErrorResult, and it throws
 * for any other subclass.
 */
package com.garvebex.member.android.places2;

public abstract class Result<T> {
	private Result() {
	}

	public final boolean isSuccess() {
		boolean success;
		if(this instanceof Success) {
			success = true;
		} else {
			if(!(this instanceof ErrorResult)) {
				throw new kotlin.NoWhenBranchMatchedException();
			}

			success = false;
		}

		return success;
	}

	public Result(kotlin.jvm.internal.DefaultConstructorMarker marker) {
		this();
	}
}
