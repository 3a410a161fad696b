// Stand-in for the kotlin-android-extensions synthetic view properties of layout chat_list_activity (a
// compiler-plugin feature, not a library): the property ChatListActivity reads looks its view up by id.
package kotlinx.android.synthetic.main.chat_list_activity

import android.app.Activity
import android.widget.RelativeLayout
import com.garvebex.member.android.R

val Activity.rootView: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.rootView)!!
