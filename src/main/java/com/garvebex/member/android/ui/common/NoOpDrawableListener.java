/*
 * A Glide request listener that watches image loads without acting on them; loadImage attaches it
 * to each request it starts.
 */
package com.garvebex.member.android.ui.common;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class NoOpDrawableListener implements RequestListener<Drawable> {
   NoOpDrawableListener() {
   }

   @Override
   public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      // Returning false from both callbacks leaves Glide's normal handling in place, so the target
      // still gets the drawable on success and the usual failure handling on error.
      return false;
   }

   @Override
   public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
      return false;
   }
}
