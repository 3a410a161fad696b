/*
 * Shows an Intercom help article, fetched by the id passed through start, in a WebView. onCreate
 * reads the id, shows the progress indicator and fetches the article in lifecycleScope. On success
 * renderArticle fills placeholders in the intercom_article.html asset with the article's fields;
 * on failure renderError fills a message into the intercom_error_message.html asset.
 * inAppChatAlert is registered in onStart and unregistered in onStop, so the two calls always come
 * in pairs.
 */
package com.garvebex.member.android.ui.deeplink

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import api.IntercomApiInterface
import com.garvebex.member.android.R
import com.garvebex.member.android.net.model.IntercomArticle
import com.garvebex.member.android.ui.common.ClickListener
import com.garvebex.member.android.ui.common.InAppChatAlert
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import javax.inject.Inject
import kotlinx.coroutines.launch
import databinding.ActivityIntercomArticleBinding
import util.nullIfBlank
import util.orEmpty
import analytics.Analytics

class IntercomArticleActivity : BaseActivity() {

    @Inject
    lateinit var intercomApiInterface: IntercomApiInterface

    @Inject
    lateinit var inAppChatAlert: InAppChatAlert

    @Inject
    lateinit var analytics: Analytics

    lateinit var binding: ActivityIntercomArticleBinding

    companion object {
        /**
         * start is the only shown writer of the "article_id" extra and onCreate reads the same
         * key, so the two strings must change together.
         */
        fun start(activity: AppCompatActivity, articleId: String) {
            val intent = Intent(activity, IntercomArticleActivity::class.java)
            intent.putExtra("article_id", articleId)
            activity.startActivity(intent)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_intercom_article)

        binding.toolbar.setBackClickListener(ClickListener {
            onBackPressed()
        })

        // When nullIfBlank yields null, the error page is shown at once, with no fetch and no
        // progress indicator.
        val articleId = intent.getStringExtra("article_id").nullIfBlank()

        if (articleId == null) {
            renderError(getString(R.string.error_intercom_page_not_found))
            return
        }

        binding.progress.isVisible = true

        lifecycleScope.launch {
            // Only IOException is caught here; this branch hides the progress itself because it
            // returns before the hide at the end of the block.
            val response = try {
                intercomApiInterface.fetchArticle(articleId)
            } catch (ex: java.io.IOException) {
                Log.e("IntercomArticleActivity", "Fetch article", ex)
                renderError(getString(R.string.error_intercom_page_not_found))
                binding.progress.isVisible = false
                return@launch
            }
            if (response.isSuccessful) {
                // A successful response with a null body skips both tracking and rendering, and
                // only the progress indicator is then hidden.
                response.body()?.let {
                    analytics.trackArticleView(articleId, it.title, it.authorId)
                    renderArticle(it)
                }
            } else {
                renderError(getString(R.string.error_intercom_page_not_found))
            }

            binding.progress.isVisible = false
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun renderArticle(article: IntercomArticle) {
        try {
            val inputStream: InputStream = assets.open("intercom_article.html")
            val reader = BufferedReader(InputStreamReader(inputStream))
            val sb = StringBuilder()
            // Each line gets three case-insensitive replacements in turn, so text inserted for
            // @@title@@ is then scanned for the later placeholders; for example
            // "<h1>@@Title@@</h1>" with title "Help" becomes "<h1>Help</h1>".
            reader.use {
            while (true) {
                val line = reader.readLine() ?: break
                val newLine1 = line.replace("@@title@@", article.title.orEmpty(), true)
                val newLine2 =
                    newLine1.replace("@@description@@", article.description.orEmpty(), true)
                val newLine3 =
                    newLine2.replace("@@content@@", article.body.orEmpty(), true)
                sb.append(newLine3)
                sb.append("\n")
            }
            }

            binding.webView.settings.javaScriptEnabled = true
            // The filled template is loaded as an HTML string with null base and history URLs, so
            // no page URL is attached to it.
            binding.webView.loadDataWithBaseURL(null, sb.toString(), "text/html", "UTF-8", null)

        } catch (ex: java.lang.Exception) {
            Log.e("IntercomArticleActivity", "Load assets/intercom_article.html", ex)
            renderError(getString(R.string.error_intercom_page_not_found))
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun renderError(errorMessage: String) {
        try {
            val inputStream: InputStream = assets.open("intercom_error_message.html")
            val reader = BufferedReader(InputStreamReader(inputStream))
            val sb = StringBuilder()
            reader.use {
            while (true) {
                val line = reader.readLine() ?: break
                // The message replaces every @@message@@ in each line, ignoring case, and is
                // inserted as it stands.
                val newLine1 = line.replace("@@message@@", errorMessage, true)
                sb.append(newLine1)
                sb.append("\n")
            }
            }

            binding.webView.settings.javaScriptEnabled = true
            binding.webView.loadDataWithBaseURL(null, sb.toString(), "text/html", "UTF-8", null)

        } catch (ex: java.lang.Exception) {
            Log.e("IntercomArticleActivity", "Load assets/page.html", ex)
        }
    }

    override fun onStart() {
        super.onStart()
        inAppChatAlert.register(this)
    }

    override fun onStop() {
        super.onStop()
        inAppChatAlert.unregister()
    }
}
