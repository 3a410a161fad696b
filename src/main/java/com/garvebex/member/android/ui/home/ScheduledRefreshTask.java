/*
 * Runnable that deletes all rows from every table of the view model's Room database. Room rejects
 * this call on the main thread, so it must run on another thread.
 */
package com.garvebex.member.android.ui.home;

final class ScheduledRefreshTask implements Runnable {
    final HomeViewModel viewModel;

    @Override
    public final void run() {
        this.viewModel.getRoomDatabase().clearAllTables();
    }

    ScheduledRefreshTask(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
