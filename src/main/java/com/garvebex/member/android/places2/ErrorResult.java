/*
 * Failed branch of Result, holding the HTTP status code, the status message and the error body
 * text, with equals, hashCode and toString based on all three values.
 */
package com.garvebex.member.android.places2;

public final class ErrorResult<T> extends Result<T> {
	private final int code;
	private final String message;
	private final String body;

	public final String getMessage() {
		return this.message;
	}

	@Override
	public boolean equals(Object o) {
		if(this != o) {
			if(o instanceof ErrorResult) {
				ErrorResult other = (ErrorResult)o;
				if(this.code == other.code && kotlin.jvm.internal.Intrinsics.areEqual(this.message, other.message)
						&& kotlin.jvm.internal.Intrinsics.areEqual(this.body, other.body)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		int code = this.code;
		String message = this.message;
		int bodyHash = 0;
		// Example: code 2, message hash m and body hash b give (m + 62) * 31 + b.
		int partial = (message != null?message.hashCode():0) + code * 31;
		String body = this.body;
		if(body != null) {
			bodyHash = body.hashCode();
		}

		return partial * 31 + bodyHash;
	}

	@Override
	public String toString() {
		return "Error(code=" + this.code + ", message=" + this.message + ", body=" + this.body + ")";
	}

	public ErrorResult(int code, String message, String body) {
		super(null);
		// Throws for a null message or body; ResponseMapper passes the text "null" rather than
		// null when no error body can be read.
		kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(message, "message");
		kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(body, "body");
		this.code = code;
		this.message = message;
		this.body = body;
	}
}
