/*
 * Shows the visitor intro text and turns a fixed domain string in the resource into an HTML link.
 * Every resulting URLSpan is then swapped for a MyURLSpan with the same URL and range, so a tap
 * goes to MyURLSpan.onClick instead of URLSpan's default handling. The login button opens
 * LoginVisitorActivity with GO_LOGIN_VERIFY, and a RESULT_OK from it makes this screen return
 * RESULT_OK and close.
 */
package com.garvebex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.util.Tool;
import com.garvebex.android.App;
import com.garvebex.android.R;
import com.garvebex.android.base.SonderBaseActivity;

public class LoginVisitorIntroActivity extends SonderBaseActivity {


    @BindView(R.id.textViewLinks)
    TextView textViewLinks;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getApp().addActivity(this);
        setContentView(R.layout.activity_login_visitor_intro);
        ButterKnife.bind(this);

        String intro2 = getResources().getString(R.string.intro_login_visitor2);
        String replace = "<br><a href=\"#123\"><u><font color=\"#4093FB\">www.visitorinfo.example</u></font></a>";
        // Every occurrence is replaced. If the resource lacks the domain text, no link markup is
        // added and the span loop below finds nothing.
        intro2 = intro2.replace("www.visitorinfo.example", replace);

        CharSequence info = Html.fromHtml(intro2);
        textViewLinks.setText(info);
        textViewLinks.setMovementMethod(LinkMovementMethod.getInstance());

        CharSequence text = textViewLinks.getText();
        // The check guards the cast, because only Spannable text supports getSpans with span
        // positions.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textViewLinks.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // The builder copies the text with all its spans. After clearing, the underline and
            // colour spans from the HTML are gone too, and only the MyURLSpan ranges added below
            // remain.
            style.clearSpans();//should clear old spans

            for (URLSpan url : urls) {
                MyURLSpan myURLSpan = new MyURLSpan(url.getURL());
                // Start and end come from sp, because style no longer holds any spans to measure
                // against.
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textViewLinks.setText(style);
        }
    }

    @OnClick(R.id.button_activityLogin_login)
    public void onClickLogIn() {
        Tool.startActivityForResult(this, LoginVisitorActivity.class, GO_LOGIN_VERIFY);

    }


    @OnClick(R.id.buttonBackLogin)
    public void onClickBackLogin() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private class MyURLSpan extends ClickableSpan {

        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
        }
    }

    @Override
    public boolean needShowDemo() {
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes success on up the chain so the caller also sees RESULT_OK once visitor login
        // completes.
        if (requestCode == GO_LOGIN_VERIFY && RESULT_OK == resultCode) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
