/*
 * Binds a loading screen that embeds the reset-password scene and pushes the token into it.
 * setToken stores the token and marks bit 2, invalidateAll marks bit 4 and also invalidates the
 * scene, and a change reported by the scene marks bit 1. executeBindings forwards the token when
 * bit 2 or 4 is set, then runs the scene's own pending bindings in the same pass.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.R;

public class LoadingSceneBinding extends AbstractLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root container in slot 0 includes the reset-scene layout, whose binding lands in
        // slot 1. Slots 2 and 3 are the background image and the progress bar, found by id.
        sIncludes.setIncludes(0, new String[]{"reset_scene_keyboard_down"}, new int[]{1}, new int[]{R.layout.reset_scene_keyboard_down});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackground, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }

    private long mDirtyFlags = -1L;

    public LoadingSceneBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoadingSceneBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[2], (ProgressBar) bindings[3], (AbstractLoginBinding) bindings[1], (FrameLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The scene's pending work counts too, since it is rebound as part of this binding's pass.
        if (scene.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The scene is reset along with this binding, so both redraw fully in the next pass.
        scene.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field id 0 is treated as the included scene binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((AbstractLoginBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(final AbstractLoginBinding includedBinding, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 1 records a scene change. It keeps hasPendingBindings true but is not
                    // one of the bits that push the token.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("SuspiciousNameCombination")
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String token = this.token;
        // Mask 6 covers bit 2 (a new token) and bit 4 (full invalidation). For example, after
        // setToken the flags are 2, 2 & 6 is 2, and the scene receives the token, even a null one.
        if ((dirtyFlags & 6L) != 0) {
            this.scene.setToken(token);
        }
        ViewDataBinding.executeBindingsOn(this.scene);
    }

    @Override
    public void setToken(@Nullable final String token) {
        this.token = token;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters.
        return false;
    }
}
