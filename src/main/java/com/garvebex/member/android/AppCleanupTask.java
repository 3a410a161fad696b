/*
 * Runnable that empties every Room table of the App's database when run.
 */
package com.garvebex.member.android;

final class AppCleanupTask implements Runnable {

    final App app;

    AppCleanupTask(App app) {
        this.app = app;
    }

    @Override
    public final void run() {
        app.getRoomDatabase().clearAllTables();
    }
}
