/*
 * Turns a View click into a Listener callback that carries a fixed source id, so one Listener can
 * serve many views and tell them apart. Each click passes mSourceId and the clicked view through
 * unchanged.
 */
package com.example.module_hp_video_play.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.example.module_hp_video_play.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(com.example.module_hp_video_play.generated.callback.OnClickListener.Listener listener, int sourceId)  {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public final void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int mSourceId, android.view.View callbackArg_0);
    }
}
