/*
 * Fills the local database with support cases page by page from the API whenever the paged list
 * runs out of stored rows. Both boundary events lead to loadNextPage, which requests page
 * currentPage with size 10. PageCallback takes the reply and hands a non-null page to
 * PageAppendTask on the executor, which stores the rows and moves to the next page. The loading
 * flag and currentPage are shared by all three classes: the flag stays set from the request until
 * the rows are written or the load ends without data. refresh starts again from page 0.
 */
package com.garvebex.member.android.ui.support.cases;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.PagedList;

import com.garvebex.member.android.database.dao.SupportCaseDao;
import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.net.model.PageResponse;
import com.garvebex.member.android.places2.SonderApi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This boundary callback gets notified when user reaches to the edges of the list such that the
 * database cannot provide any more data.
 * <p>
 * The boundary callback might be called multiple times for the same direction so it keeps a
 * loading flag to avoid starting a second request while one is running.
 */
public final class SupportCaseBoundaryCallback extends PagedList.BoundaryCallback<SupportCase> {
    private final SonderApi api;

    private final MutableLiveData<String> networkStatus;

    private volatile boolean loading;

    private final SupportCaseDao supportCaseDao;

    private final ExecutorService executor;

    /**
     * Index of the next page to request, starting at 0. It advances only after a page is stored,
     * so a failed or empty reply leaves it in place and the same page is asked for again.
     */
    private volatile int currentPage;

    public SupportCaseBoundaryCallback(final SonderApi api, final SupportCaseDao supportCaseDao, final ExecutorService executor) {
        super();
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(supportCaseDao, "supportCaseDao");
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        this.api = api;
        this.supportCaseDao = supportCaseDao;
        this.executor = executor;
        this.networkStatus = new MutableLiveData<String>();
    }


    @Override
    public void onItemAtEndLoaded(SupportCase itemAtEnd) {
        loadNextPage();
    }

    @Override
    public void onZeroItemsLoaded() {
        loadNextPage();
    }

    private void loadNextPage() {
        // While a request or its database write is pending, further boundary calls return without
        // doing anything.
        if (loading) return;
        loading = true;
        // Page size 10; the third argument keeps its default value (mask 4).
        SonderApi.DefaultImpls.getSupportCase$default(api, Integer.valueOf(currentPage), Integer.valueOf(10), null, 4, null)
                .enqueue(new PageCallback(this));
    }

    public void refresh() {
        // Stored rows are left in place; only the page index goes back to the first page.
        currentPage = 0;
        loadNextPage();
    }

    private static class PageCallback implements Callback<PageResponse<SupportCase>> {

        final SupportCaseBoundaryCallback boundaryCallback;

        PageCallback(SupportCaseBoundaryCallback boundaryCallback) {
            this.boundaryCallback = boundaryCallback;
        }

        @Override
        public void onResponse(Call<PageResponse<SupportCase>> call, Response<PageResponse<SupportCase>> response) {
            Intrinsics.checkParameterIsNotNull(call, "call");
            Intrinsics.checkParameterIsNotNull(response, "response");
            PageResponse<SupportCase> body = response.body();
            // A missing body or a null data list ends the load with nothing stored and the page
            // unchanged.
            if (body != null) {
                ArrayList<SupportCase> contents = body.getData();
                if (contents != null) {
                    // The database write runs on the executor, not on the callback thread. The
                    // flag is cleared only once that write finishes, so the next request cannot
                    // start before the rows exist.
                    boundaryCallback.executor.execute(new PageAppendTask(contents, this));
                    return;
                }
            }
            boundaryCallback.loading = false;
        }

        @Override
        public void onFailure(Call<PageResponse<SupportCase>> call, Throwable t) {
            Intrinsics.checkParameterIsNotNull(call, "call");
            Intrinsics.checkParameterIsNotNull(t, "t");
            // Clearing the flag lets the next boundary call retry the same page.
            boundaryCallback.loading = false;
        }

    }

    private static class PageAppendTask implements Runnable {

        final PageCallback callback;

        final ArrayList<SupportCase> items;

        @Override
        public final void run() {
            // Insert, then advance, then clear the flag. For example, after page 0 is stored
            // currentPage becomes 1, and only then can loadNextPage run and ask for page 1.
            callback.boundaryCallback.supportCaseDao.insertAll(items);
            callback.boundaryCallback.currentPage++;
            callback.boundaryCallback.loading = false;
        }

        PageAppendTask(ArrayList<SupportCase> items, PageCallback callback) {
            this.items = items;
            this.callback = callback;
        }

    }

    /**
     * Holds no members beyond its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
