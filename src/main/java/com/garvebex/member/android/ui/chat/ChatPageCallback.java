/*
 * Retrofit callback for one chat history page request started by ChatInfoBoundaryCallback. A page
 * with data goes to a PageAppendTask on the boundary callback's executor, which stores it and
 * clears loading. In every other case this callback clears loading itself, so the next boundary
 * trigger can request again.
 */
package com.garvebex.member.android.ui.chat;

import android.util.Log;

import com.garvebex.member.android.database.entity.ChatInfo;
import com.garvebex.member.android.net.model.PageResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChatPageCallback implements Callback<PageResponse<ChatInfo>> {
    final ChatInfoBoundaryCallback boundaryCallback;

    ChatPageCallback(ChatInfoBoundaryCallback boundaryCallback) {
        this.boundaryCallback = boundaryCallback;
    }

    @Override
    public void onFailure(Call<PageResponse<ChatInfo>> call, Throwable t) {
        Log.d("ChatInfoBoundaryCBack", "chat list fetch failed");
        ChatInfoBoundaryCallback.setLoading(this.boundaryCallback, false);
    }

    @Override
    public void onResponse(Call<PageResponse<ChatInfo>> call, Response<PageResponse<ChatInfo>> response) {
        Log.d("ChatInfoBoundaryCBack", "chat list success : " + response + ' ');
        PageResponse<ChatInfo> body = response.body();
        // Retrofit gives a null body for unsuccessful HTTP responses, so such errors land here and
        // leave pageOffset unchanged.
        if (body != null) {
            ArrayList data = body.getData();
            if (data != null) {
                ChatInfoBoundaryCallback.getExecutor(this.boundaryCallback).execute(new PageAppendTask(data, this));
                return;
            }
        }
        ChatInfoBoundaryCallback.setLoading(this.boundaryCallback, false);
    }
}
