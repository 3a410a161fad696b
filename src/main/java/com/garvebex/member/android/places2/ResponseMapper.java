/*
 * Converts a Retrofit Response into a Result: Success with the body for 2xx statuses, otherwise
 * ErrorResult with the code, the message and the error body text.
 */
package com.garvebex.member.android.places2;

import retrofit2.Response;

public final class ResponseMapper {
	public static final <T> Result<T> responseToResult(Response<T> $receiver) {
		kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$toSealed");
		Result<T> result;
		if($receiver.isSuccessful()) {
			// The body may be null even on success, for example with Void or an empty response.
			T body = $receiver.body();
			result = new Success<>(body);
		} else {
			int code = $receiver.code();
			String message = $receiver.message();
			kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(message, "message()");
			okhttp3.ResponseBody rawErrorBody = $receiver.errorBody();
			String errorBody;
			try {
				// A missing error body and a read failure both become the text "null", so
				// ErrorResult never receives null.
				errorBody = String.valueOf(rawErrorBody == null ? null : rawErrorBody.string());
			} catch (java.io.IOException e) {
				errorBody = "null";
			}
			result = new ErrorResult<>(code, message, errorBody);
		}

		return result;
	}
}
