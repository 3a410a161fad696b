package com.garvebex.member.android.ui.common;

import android.graphics.drawable.Drawable;

/**
 * Listener that takes no action on either load outcome.
 */
public final class NoOpDrawableListener implements c.b.a.g.f_2<Drawable> {
   NoOpDrawableListener() {
   }

   @Override
   public boolean onResourceReady(Drawable resource, Object model, c.b.a.g.a.h_2<Drawable> target, c.b.a.c.a_2 dataSource, boolean isFirstResource) {
      // Returns false for both outcomes, so it never claims to have handled the result.
      return false;
   }

   @Override
   public boolean onLoadFailed(c.b.a.c.b.z exception, Object model, c.b.a.g.a.h_2<Drawable> target, boolean isFirstResource) {
      return false;
   }
}
