package com.garvebex.member.android.ui.splash;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

/**
 * Dialog button action that opens this app's store page, then closes the splash.
 */
final class UpgradeAppHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final UpgradeDialogConfigurer owner;

    public final void onDialogClick(DialogInterface dialogInterface) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + this.owner.activity.getPackageName()));
        try {
            // With no app able to open market: links, the exception is swallowed so the finish
            // below still runs.
            this.owner.activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
        this.owner.activity.finish();
    }

    UpgradeAppHandler(UpgradeDialogConfigurer upgradeDialogConfigurer) {
        super(1);
        this.owner = upgradeDialogConfigurer;
    }

    @Override
    public Object invoke(Object obj) {
        onDialogClick((DialogInterface) obj);
        return Unit.INSTANCE;
    }
}
