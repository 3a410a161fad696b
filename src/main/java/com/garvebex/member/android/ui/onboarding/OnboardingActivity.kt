/*
 * Plays an onboarding video, mirrors its playback position onto a progress bar through the view
 * model, and closes with a scene transition. onCreate wires the video callbacks and observers and
 * then calls load. onStart starts playback and onStop stops it. The prepared listener launches a
 * polling job stored in transitionSet, which the completion listener cancels. The exit and skip
 * actions each swap sceneRoot to a layout and finish the activity only when that transition ends.
 */
package com.garvebex.member.android.ui.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.garvebex.member.android.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lc.ActivityOnboardingBinding
import vb.ViewIds
import wf.AppPreferences

class OnboardingActivity : BaseOnboardingActivity() {

  companion object {
    fun start(activity: AppCompatActivity) {
      activity.startActivity(Intent(activity, OnboardingActivity::class.java))
      // Fades the new activity in, and the 0 gives the calling activity no exit animation.
      activity.overridePendingTransition(android.R.anim.fade_in, 0)
    }
  }

  @Inject
  lateinit var viewModelFactory: AppPreferences
  private val viewModel: OnboardingViewModel by viewModels()

  /**
   * This starts as an empty Job so the completion listener can cancel it even if the prepared
   * callback never ran.
   */
  var transitionSet: Job = Job()

  lateinit var binding: ActivityOnboardingBinding

  /**
   * Adapts a transition listener so a lambda receives only the end event, and the other callbacks
   * do nothing.
   */
  private fun s1.c_2.addListener(listener: (transition: Transition) -> Unit) {
    addListener(object : Transition.TransitionListener {
      override fun onTransitionEnd(transition: Transition) {
        listener(transition)
      }

      override fun onTransitionStart(transition: Transition) = Unit
      override fun onTransitionCancel(transition: Transition) = Unit
      override fun onTransitionPause(transition: Transition) = Unit
      override fun onTransitionResume(transition: Transition) = Unit
    })
  }

  /**
   * The duration comes from the platform's long animation time, and finish() runs only when the
   * transition ends, so the activity stays until the animation is done.
   */
  private fun createFinishTransition(): Transition {
    return s1.c_2().apply {
      duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
      interpolator = AccelerateDecelerateInterpolator()
      addListener { finish() }
    }
  }

  private fun showControls() {
    findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE
    findViewById<Button>(ViewIds.exitButton).visibility = View.VISIBLE
    findViewById<ImageButton>(ViewIds.replayButton).visibility = View.VISIBLE
  }

  private fun showProgress() {
    findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.VISIBLE
    findViewById<Button>(ViewIds.exitButton).visibility = View.GONE
    findViewById<ImageButton>(ViewIds.replayButton).visibility = View.GONE
  }

  private fun observeViewModel() {
    // The loading flag switches between the progress bar and the exit/replay buttons, which
    // showProgress and showControls set to opposite visibilities.
    viewModel.loading.observe(this) { isLoading ->
      if (isLoading) showProgress() else showControls()
    }
    viewModel.message.observe(this) { messageResId ->
      findViewById<TextView>(ViewIds.messageText).setText(messageResId)
    }
    viewModel.progress.observe(this) { value ->
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        findViewById<ProgressBar>(ViewIds.progressBar).setProgress(value, true)
      } else {
        findViewById<ProgressBar>(ViewIds.progressBar).progress = value
      }
    }
  }

  private fun setupVideoCallbacks() {
    findViewById<VideoView>(ViewIds.videoView)?.setOnPreparedListener { mediaPlayer ->
      val duration = mediaPlayer.duration
      // Integer division spreads 200 samples over the video. For example, a 10000 ms video gives
      // 50 ms between samples, and a video shorter than 200 ms gives 0, so there is no delay.
      val interval = duration / 200
      viewModel.startProgress()
      // Sample the playback position 200 times over the length of the video
      transitionSet = lifecycleScope.launch {
        repeat(200) {
          // The safe call skips a sample if the view is no longer found.
          findViewById<VideoView>(ViewIds.videoView)?.let {
            val currentPosition = it.currentPosition
            viewModel.updateProgress(currentPosition, duration)
          }
          delay(interval.toLong())
        }
      }
    }

    findViewById<VideoView>(ViewIds.videoView).setOnCompletionListener {
      // Polling stops before the view model hears the video has ended.
      transitionSet.cancel()
      viewModel.onVideoCompleted()
    }

    findViewById<ImageButton>(ViewIds.replayButton).setOnClickListener {
      // playVideo sets the URI again, so the prepared listener fires again and assigns a new
      // polling job to transitionSet.
      viewModel.onNext()
      playVideo()
    }

    val exitClick = View.OnClickListener {
      // Only exit informs the view model, while skip goes straight to its scene.
      viewModel.onExit()
      val scene = Scene.getSceneForLayout(
        findViewById<FrameLayout>(ViewIds.sceneRoot),
        R.layout.onboarding_exit_scene,
        this
      )
      TransitionManager.go(scene, createFinishTransition())
    }
    val skipClick = View.OnClickListener {
      val scene = Scene.getSceneForLayout(
        findViewById<FrameLayout>(ViewIds.sceneRoot),
        R.layout.onboarding_skip_scene,
        this
      )
      TransitionManager.go(scene, createFinishTransition())
    }
    findViewById<Button>(ViewIds.exitButton).setOnClickListener(exitClick)
    findViewById<TextView>(ViewIds.skipText).setOnClickListener(skipClick)
  }

  private fun playVideo() {
    // Points at a video packaged inside this app, using the android.resource scheme.
    val videoUri = Uri.parse("android.resource://" + packageName + "/2131886136")
    findViewById<VideoView>(ViewIds.videoView)?.setVideoURI(videoUri)
    findViewById<VideoView>(ViewIds.videoView)?.start()
  }

  private fun stopVideo() {
    findViewById<VideoView>(ViewIds.videoView)?.stopPlayback()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityOnboardingBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Listeners and observers are in place before load runs and before onStart begins playback.
    setupVideoCallbacks()
    observeViewModel()
    viewModel.load()
    viewModel.trackScreen(this, "ONBOARDING")
  }

  override fun onDestroy() {
    // The view model is released before the activity's own teardown.
    viewModel.release()
    super.onDestroy()
  }

  override fun onStart() {
    super.onStart()
    // The video restarts from the beginning each time the activity becomes visible.
    playVideo()
  }

  override fun onStop() {
    super.onStop()
    // Stops playback whenever the activity is no longer visible.
    stopVideo()
  }
}
