/*
 * Shows the chat for one support case. onCreate injects dependencies, checks the login, reads the
 * case id from the launching intent, binds the layout to the injected ChatListViewModel, and then
 * observes that case. Each time the case is emitted, it fills the toolbar text and attaches the
 * chat list fragment, which gets the same view model and case. The id has to be read before
 * bindViewModel runs, because the observed LiveData is looked up by that id.
 */
package com.garvebex.member.android.ui.chat

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.amazonaws.mobile.client.AWSMobileClient
import com.garvebex.member.android.R
import com.garvebex.member.android.database.entity.SupportCase
import com.garvebex.member.android.databinding.ChatListBinding
import com.garvebex.member.android.ui.common.KeyboardAwareActivity
import com.garvebex.member.android.ui.common.verifyLogin
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.chat_list_activity.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatListActivity : KeyboardAwareActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingAndroidInjector

    @Inject
    lateinit var awsClient: AWSMobileClient

    @Inject
    lateinit var viewModel: ChatListViewModel
    lateinit var binding: ChatListBinding

    /**
     * This stays -1 when the intent carries no id, and -1 is the value readCaseIdFromIntent checks
     * for.
     */
    private var supportCaseId : Long = -1

    override fun onKeyboardShown() {}

    override fun onKeyboardHidden() {}

    override fun getRootViewGroup(): ViewGroup = rootView as ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come first, because verifyLogin is passed awsClient and reading a
        // lateinit field before it is injected throws.
        AndroidInjection.inject(this)
        verifyLogin(awsClient)
        super.onCreate(savedInstanceState)
        readCaseIdFromIntent()
        setupDataBinding()
        bindViewModel()
    }

    private fun readCaseIdFromIntent(){
        // The key must match the one start() writes, and a missing extra gives the -1 default.
        supportCaseId = intent.getLongExtra("support_case_id",-1)
        if (supportCaseId == -1L){
            Toast.makeText(this,getString(R.string.error_exiting_chat_screen),Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun setupDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.chat_list_activity)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
    }

    private fun bindViewModel(){
        // getSupportCase is a suspend function, so it runs in a coroutine on the main thread. The
        // observers are registered only after the repository's load call returns, and because this
        // activity is their owner they are removed when it is destroyed.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.getSupportCase(supportCaseId).observe(this@ChatListActivity, Observer<SupportCase> { supportCase -> showTitle(supportCase); showChatListFragment(supportCase) })
            // Any value the flag emits, true or otherwise, triggers back navigation, because the
            // value itself is ignored.
            viewModel.showChatFlag.observe(this@ChatListActivity, Observer<Boolean> { onBackPressed() })
        }
    }

    // The toolbar names the operator who has the case, over "Your support team"; before that, the case's number.
    private fun showTitle(supportCase: SupportCase) {
        val operatorName = supportCase.operator?.fullWithSurname
        viewModel.title.value = operatorName
        viewModel.errorText.value = if (operatorName.isNullOrEmpty()) getString(R.string.support_case_id, supportCase.id) else getString(R.string.chat_toolbar_subtitle)
    }

    // Adds the chat list fragment only once, even when the support case is emitted again
    private fun showChatListFragment(supportCase: SupportCase) {
        // The tag lookup also finds a fragment that the FragmentManager restored after the
        // activity was recreated, so a second copy is not added to the container.
        if (supportFragmentManager.findFragmentByTag("ChatListFragment") == null){
            val fragment = ChatListFragment.Companion.create(viewModel, supportCase)
            supportFragmentManager.beginTransaction().add(R.id.containerFragment, fragment, "ChatListFragment").commit()
        }
    }

    companion object{
        /**
         * Opening the screen through this method makes sure the case id travels under the key that
         * readCaseIdFromIntent expects.
         */
        fun start(activity:AppCompatActivity,supportCaseId:Long) {
            Intent(activity,ChatListActivity::class.java).apply {
                putExtra("support_case_id",supportCaseId)
            }.also {
                activity.startActivity(it)
            }
        }
    }
}
