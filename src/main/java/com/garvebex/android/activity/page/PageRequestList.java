/*
 * Shows the post thread of one incident as a scrolling list and lets the user add text, image or
 * PDF posts to it. Posts come from an incident JSON object, given to a constructor, to fillData or
 * updateMessageList, or refetched in onShow. They are fed to a RequestStatusAdapter, and the list
 * is then scrolled to its last row. A media panel, measured on its first layout and slid in or out
 * by animating its bottom margin, offers photo, camera and PDF picks; the host activity passes the
 * results back through onActivityResult and onRequestPermissionsResult. Each new post goes through
 * requestPostCreate, and the post the server returns is appended to the adapter.
 */
package com.garvebex.android.activity.page;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.common.adapter.TextWatcherAdapter;
import com.common.net.FormFile;
import com.common.net.NetResult;
import com.common.task.BaseTask;
import com.common.task.NetCallBack;
import com.common.util.FileUtils;
import com.common.util.LogUtil;
import com.common.util.StringUtils;
import com.common.util.Tool;
import com.common.view.BasePage;
import com.learnncode.mediachooser.activity.PictureChoseActivity;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.garvebex.android.App;
import com.garvebex.android.R;
import com.garvebex.android.adapter.RequestStatusAdapter;
import com.garvebex.android.base.SonderBaseActivity;
import com.garvebex.android.net.JsonHelper;
import com.garvebex.android.net.NetInterface;
import com.garvebex.android.utils.PhotoLibUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PageRequestList extends BasePage {
    private LinearLayout linearLayoutMediaChoose;
    private ImageView imageViewCloseOnMedia;
    /**
     * Height of the media panel in pixels, refreshed on every global layout pass; its negative is
     * the bottom margin that pushes the panel fully out of view.
     */
    private int operateHeight;
    /**
     * True only until the first global layout pass, which measures the panel and then hides it.
     */
    private boolean isFirst = true;
    /**
     * Set while a slide animation runs, so show and hide requests that arrive during it are
     * dropped.
     */
    private boolean isAnimate = false;
    /**
     * Tracks whether the panel is hidden. It is flipped as soon as an animation is started, not
     * when the animation ends.
     */
    private boolean isHide = true;
    private ListView listView;
    private JSONArray jsonArrayPosts;
    private EditText editTextSend;
    private TextView textViewSend;
    RequestStatusAdapter requestStatusAdapter;
    private SonderBaseActivity sonderBaseActivity;
    private String incidentId;
    private ImageView imageViewAdd;
    private View relativeLayoutBottom;
    private View viewDivider;
    private String status = "";
    /**
     * The incident object last passed in. onShow reads the display names from it even after the
     * posts have been refreshed from the network.
     */
    private JSONObject jsonObject;

    /**
     * Takes the posts, id, status and incident object separately. It casts the activity to
     * SonderBaseActivity, so any other Activity type throws ClassCastException here.
     */
    public PageRequestList(Activity activity, JSONArray jsonArrayPosts, String incidentId, String status, JSONObject jsonObject) {
        super(activity);
        rootView = View.inflate(activity, R.layout.page_request_list, null);
        this.jsonArrayPosts = jsonArrayPosts;
        this.incidentId = incidentId;
        sonderBaseActivity = (SonderBaseActivity) activity;
        this.status = status;
        this.jsonObject = jsonObject;
        initView();
    }

    /**
     * Takes the parts from one incident object. The fields must be set before initView, because
     * initView reads status and jsonObject.
     */
    public PageRequestList(Activity activity, JSONObject jsonObjectIncident) {
        super(activity);
        rootView = View.inflate(activity, R.layout.page_request_list, null);
        initDataFromJsonObject(jsonObjectIncident);
        initView();
    }

    /**
     * If "posts" is missing, getJSONArray throws and the catch leaves an empty array with
     * incidentId unchanged. If "posts" exists but "incident_id" does not, the posts are kept and
     * the id stays unchanged. A null incident also gives an empty list.
     */
    private void initDataFromJsonObject(JSONObject jsonObjectIncident) {
        JSONArray jsonArray = new JSONArray();
        if (jsonObjectIncident != null) {
            try {
                if (jsonObjectIncident.getJSONArray("posts") != null) {
                    jsonArray = jsonObjectIncident.getJSONArray("posts");
                    incidentId = jsonObjectIncident.getString("incident_id");
                }
            } catch (Exception ce) {
            }
        }
        this.jsonArrayPosts = jsonArray;
        sonderBaseActivity = (SonderBaseActivity) activity;
        status = JsonHelper.getStringFromJson("status", jsonObjectIncident);
        jsonObject = jsonObjectIncident;
    }

    /**
     * Reloads the page from a new incident object. The display names lo and ssc only reach the
     * adapter when it is first created; later calls just reload the posts, so name changes are not
     * shown.
     */
    public void updateMessageList(JSONObject jsonObject) {
        initDataFromJsonObject(jsonObject);
        String lo = "";
        try {
            // A missing "lo_user" object or name, or a null argument, leaves the name empty
            // instead of failing.
            lo = jsonObject.getJSONObject("lo_user").getString("name");
        } catch (Exception ce) {
        }
        String ssc = "";
        try {
            ssc = jsonObject.getJSONObject("operator").getString("name");
        } catch (Exception ce) {
        }
        try {
            if (jsonObject != null && jsonObject.getJSONArray("posts") != null) {
                jsonArrayPosts = jsonObject.getJSONArray("posts");
                incidentId = jsonObject.getString("incident_id");
            }
        } catch (Exception ce) {
        }
        if (requestStatusAdapter == null) {
            requestStatusAdapter = new RequestStatusAdapter(activity, jsonArrayPosts, lo, ssc);
            listView.setAdapter(requestStatusAdapter);
        } else {
            requestStatusAdapter.reloadData(jsonArrayPosts);
        }
        // Posted so that the selection runs after the list has laid out the new data. The list
        // only scrolls when it holds more than one row, so with 1 row nothing moves.
        listView.post(new Runnable() {
            @Override
            public void run() {
                if (requestStatusAdapter.getCount() > 1) {
                    listView.setSelection(requestStatusAdapter.getCount() - 1);
                }
            }
        });
    }

    /**
     * The values of the "post_type" field sent to and read from the server: 1 is text, 2 is an
     * image attachment and 3 is a PDF attachment.
     */
    private final int POST_TYPE_TEXT = 1;
    private final int POST_TYPE_IMG = 2;
    private final int POST_TYPE_PDF = 3;


    /**
     * Wires every view of the page and then fills the list. The media panel starts visible so it
     * can be measured, and the first layout pass hides it.
     */
    @Override
    public void initView() {
        relativeLayoutBottom = findViewById(R.id.relativelayoutBottom);
        viewDivider = findViewById(R.id.viewDivider);

        // When the status is "2", the whole input bar and its divider are removed, so no posts can
        // be added.
        if ("2".equals(status)) {
            relativeLayoutBottom.setVisibility(View.GONE);
            viewDivider.setVisibility(View.GONE);
        }
        listView = findListViewById(R.id.listView);
        linearLayoutMediaChoose = findLinearLayout(R.id.linearLayoutMeidaChoose);
        imageViewCloseOnMedia = findImageViewById(R.id.imageViewClose);
        editTextSend = findEditTextById(R.id.editTextSend);
        textViewSend = findTextViewById(R.id.textViewSend);
        textViewSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTextPostCreate(getInput(editTextSend));
            }
        });
        // Swaps the add button and the send button: empty input shows the add button, and any text
        // shows the send button. This keeps a text post from being sent empty through the UI. The
        // listener reads imageViewAdd, which is assigned below; that works because the listener
        // only fires later, after initView has run.
        editTextSend.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String input = sonderBaseActivity.getInput(editTextSend);
                if (StringUtils.isEmpty(input)) {
                    imageViewAdd.setVisibility(View.VISIBLE);
                    textViewSend.setVisibility(View.INVISIBLE);
                } else {
                    imageViewAdd.setVisibility(View.INVISIBLE);
                    textViewSend.setVisibility(View.VISIBLE);
                }
            }
        });
        imageViewAdd = findImageViewById(R.id.imageViewAdd);

        imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomLayout();
            }
        });
        // measure the media panel height, then hide it after the first layout
        ViewTreeObserver vto = linearLayoutMediaChoose.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Records the height on every pass, but hides the panel only on the first pass, so
                // later layouts don't hide a panel the user has opened.
                operateHeight = linearLayoutMediaChoose.getHeight();
                if (isFirst) {
                    isFirst = false;
                    linearLayoutMediaChoose.setVisibility(View.GONE);
                }
            }
        });
        imageViewCloseOnMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideBottomLayout();
            }
        });
        // One listener serves all three pick options and dispatches on the clicked view's id.
        // Photo and camera picks are handled by the activity, and the PDF pick goes through a
        // permission check first.
        View.OnClickListener onChooseClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.linearlayoutPhotoChoose:
                        sonderBaseActivity.onChosePhotoClick(false);
                        break;
                    case R.id.linearlayoutCameraTake:
                        sonderBaseActivity.onTakePhotoClick(false);
                        break;
                    case R.id.linearlayoutFileChoose:
                        checkPermissionsAndOpenFilePicker();
                        break;
                    default:
                        break;
                }

            }
        };

        findViewById(R.id.linearlayoutPhotoChoose).setOnClickListener(onChooseClickListener);
        findViewById(R.id.linearlayoutCameraTake).setOnClickListener(onChooseClickListener);
        findViewById(R.id.linearlayoutFileChoose).setOnClickListener(onChooseClickListener);
        fillData(jsonObject);
        // In demo mode the input, the send button and the add button are disabled, so only reading
        // is possible.
        if (App.demo) {
            editTextSend.setEnabled(false);
            textViewSend.setEnabled(false);
            imageViewAdd.setEnabled(false);
        }
    }

    /**
     * Stores the incident, creates or reloads the adapter, and installs the item click handler.
     * The handler reads the jsonArrayPosts field when it is clicked, so it always uses the latest
     * post array.
     */
    public void fillData(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
        String lo = "";
        try {
            lo = jsonObject.getJSONObject("lo_user").getString("name");
        } catch (Exception ce) {
        }
        String ssc = "";
        try {
            ssc = jsonObject.getJSONObject("operator").getString("name");
        } catch (Exception ce) {
        }
        try {
            if (jsonObject != null && jsonObject.getJSONArray("posts") != null) {
                jsonArrayPosts = jsonObject.getJSONArray("posts");
                incidentId = jsonObject.getString("incident_id");
            }
        } catch (Exception ce) {
        }
        if (requestStatusAdapter == null) {
            requestStatusAdapter = new RequestStatusAdapter(activity, jsonArrayPosts, lo, ssc);
            listView.setAdapter(requestStatusAdapter);
        } else {
            requestStatusAdapter.reloadData(jsonArrayPosts);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The row position is used directly as an index into the posts array, which
                    // assumes the adapter shows the posts in array order with no extra rows.
                    JSONObject jsonObject = jsonArrayPosts.getJSONObject(position);
                    LogUtil.i("sonder", "jsonobject:" + jsonObject.toString());
                    // Images (type 2) and PDFs (type 3) open a preview of their "attachment_url".
                    // Text posts, and posts whose type is missing (read as 0), do nothing when
                    // clicked.
                    int type = getItemViewType(jsonObject);
                    switch (type) {
                        case POST_TYPE_IMG:
                            String url = JsonHelper.getStringFromJson("attachment_url", jsonObject);
                            LogUtil.i("sonder", "preview url:" + url);
                            sonderBaseActivity.gotoPicturePreview(url);
                            break;
                        case POST_TYPE_PDF:
                            String url2 = JsonHelper.getStringFromJson("attachment_url", jsonObject);
                            sonderBaseActivity.gotoPdfPreview(url2);
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        scrollBottom();
    }

    /**
     * Scrolls to the last row after a 300 ms delay, which gives the list time to lay out the
     * reloaded data. The try only covers scheduling the Runnable; an exception thrown later inside
     * it is not caught here.
     */
    public void scrollBottom() {
        try {
            listView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listView.setSelection(requestStatusAdapter.getCount() - 1);
                }
            }, 300);
        } catch (Exception ce) {
            LogUtil.i("sonder", "error:" + ce.getLocalizedMessage());
        }
    }

    /**
     * Returns 0 when "post_type" is missing or not an int, and 0 matches none of the post type
     * constants.
     */
    public int getItemViewType(JSONObject jsonObject) {
        int ptype = 0;
        try {
            ptype = jsonObject.getInt("post_type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ptype;
    }


    /**
     * Slides the panel in by animating its bottom margin from -operateHeight to 0. For example,
     * with a height of 240 px the margin goes from -240 to 0 over 300 ms. The add button stays
     * disabled while the panel is open.
     */
    private void showBottomLayout() {
        if (isAnimate) {
            return;
        }
        if (isHide) {
            showBottomLayout(-operateHeight, 0);
            isHide = false;
        }
        imageViewAdd.setEnabled(false);
    }

    /**
     * The reverse of showing: the margin goes from 0 to -operateHeight and the add button is
     * enabled again. It does nothing if the panel is already hidden, so it is cheap to call before
     * each upload.
     */
    private void hideBottomLayout() {
        if (isAnimate) {
            return;
        }
        if (!isHide) {
            showBottomLayout(0, -operateHeight);
            isHide = true;
            imageViewAdd.setEnabled(true);
        }
    }

    /**
     * Refetches the incident each time the page is shown. The posts are replaced only when the
     * response has a non-empty "posts" array, so an empty or missing array keeps the current list.
     * A null result is ignored silently, and a failed result shows its message.
     */
    @Override
    public void onShow() {
        ((SonderBaseActivity) activity).requestIncident(incidentId, false, new NetCallBack() {
            @Override
            public void onFinish(NetResult result, BaseTask task) {
                if (result != null) {
                    if (result.isOk()) {
                        JSONObject jdata = (JSONObject) result.getData()[0];
                        try {
                            if (jdata != null && jdata.getJSONArray("posts") != null && jdata.getJSONArray("posts").length() > 0) {
                                jsonArrayPosts = jdata.getJSONArray("posts");
                                String lo = "";
                                try {
                                    // The names come from the stored incident object, not from the
                                    // fresh response jdata.
                                    lo = jsonObject.getJSONObject("lo_user").getString("name");
                                } catch (Exception ce) {
                                }
                                String ssc = "";
                                try {
                                    ssc = jsonObject.getJSONObject("operator").getString("name");
                                } catch (Exception ce) {
                                }
                                if (requestStatusAdapter != null) {
                                    requestStatusAdapter.reloadData(jsonArrayPosts);
                                } else {
                                    requestStatusAdapter = new RequestStatusAdapter(activity, jsonArrayPosts, lo, ssc);
                                    listView.setAdapter(requestStatusAdapter);
                                }
                                scrollBottom();
                            }
                        } catch (Exception ce) {
                            ce.printStackTrace();
                            LogUtil.i("sonder", "errors:" + ce.getLocalizedMessage());
                        }
                    } else {
                        Tool.showMessageDialog(result.getMessage(), activity);
                    }
                }
            }
        });
    }


    @Override
    public void openFilePicker() {
        // Request code 1 ties this picker to the matching branch in onActivityResult. The regex
        // only lists files whose names end in lowercase ".pdf".
        new MaterialFilePicker()
                .withActivity(activity)
                .withRequestCode(1)
                .withHiddenFiles(true) // Show hidden files and folders
                .withFilter(Pattern.compile(".*\\.pdf$")) // Filtering files and directories by file name using regexp
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The panel is hidden first for every result, including cancelled ones.
        hideBottomLayout();
        // For request code 103, the first path in the chooser's result list is uploaded as an
        // image. An empty list would throw at get(0).
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            // predefined keys to fetch the result
            onMediaSelect(data.getStringArrayListExtra(PictureChoseActivity.keyResult).get(0),POST_TYPE_IMG);
        }
        // choose picture
        if (requestCode == sonderBaseActivity.SELECT_PIC && resultCode == Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The picked image is copied to the activity's temporary image file, and that copy
                // is what gets uploaded. As a result, gallery picks and camera shots all reach
                // onMediaSelect through the same temp path.
                String mFileName = PhotoLibUtils.getDataColumn(sonderBaseActivity, data.getData(), null,
                        null);
                PhotoLibUtils.copyFile(mFileName, sonderBaseActivity.sharedpreferencesUtil.getImageTempNameString2());
                String path = sonderBaseActivity.sharedpreferencesUtil.getImageTempNameUri().getPath();
                onMediaSelect(path,POST_TYPE_IMG);
            }
        } else if (requestCode == sonderBaseActivity.SELECT_PIC_KITKAT && resultCode == Activity.RESULT_OK) {
            // Same as the branch above, but the source path is resolved with getPath instead of
            // getDataColumn.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String mFileName = PhotoLibUtils.getPath(sonderBaseActivity, data.getData());
                String newPath = sonderBaseActivity.sharedpreferencesUtil.getImageTempNameString2();
                PhotoLibUtils.copyFile(mFileName, newPath);
                String path = sonderBaseActivity.sharedpreferencesUtil.getImageTempNameUri().getPath();
                onMediaSelect(path,POST_TYPE_IMG);
            }
        } else if (requestCode == sonderBaseActivity.TAKE_BIG_PICTURE && resultCode == Activity.RESULT_OK) {
            // The camera writes to the temporary image file, so its path is read back without
            // using data.
            String path = sonderBaseActivity.sharedpreferencesUtil.getImageTempNameUri().getPath();
            onMediaSelect(path,POST_TYPE_IMG);
        }else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // request code 1 is the pdf pick from the material file picker
            String path = data.getStringExtra("result_file_path");
            // The PDF path comes from the picker's "result_file_path" extra and is sent as post
            // type 3.
            onMediaSelect(path, POST_TYPE_PDF);
        }
    }

    /**
     * An empty path, or a file that does not exist, is dropped without any message. Otherwise the
     * whole file is read into memory and sent as the "attachment" form field, named after the
     * file. A read failure is only logged.
     */
    private void onMediaSelect(String path,int type) {
        LogUtil.i("sonder", "select media path:" + path);
        if(!StringUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                try {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("post_type", String.valueOf(type));
                    hashMap.put("incident_id", incidentId);
                    String fname = file.getName();
                    FormFile formFile = new FormFile("attachment", FileUtils.readFile2Byte(path), fname, FormFile.contentType);
                    requestPostCreate(hashMap, new FormFile[]{formFile});
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtil.e("sonder", "onmediaselect orror:" + e.getLocalizedMessage());
                }
            }
        }
    }

    /**
     * Sends the text as a type 1 post with no files. The content is passed exactly as getInput
     * returns it.
     */
    private void sendTextPostCreate(String text) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("post_type", String.valueOf(POST_TYPE_TEXT));
        hashMap.put("incident_id", incidentId);
        hashMap.put("content", text);
        requestPostCreate(hashMap, new FormFile[0]);
    }

    /**
     * Appends the post returned by the server, instead of refetching the incident, and then
     * scrolls to it once the list has laid out.
     */
    public void onPostSuccess(NetResult netResult) {
        hideBottomLayout();
        JSONObject jsonObject = (JSONObject) netResult.getData()[0];
        requestStatusAdapter.addPost(jsonObject);
        listView.post(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(requestStatusAdapter.getCount() - 1);
            }
        });
    }


    /**
     * Only one create request is tracked at a time. resetTastk gets the previous task before a new
     * one replaces it.
     */
    BaseTask baseTaskPostCreate;

    private void requestPostCreate(final HashMap<String, String> map, final FormFile[] files) {
        BaseTask.resetTastk(baseTaskPostCreate);
        // The network call runs in onDoInBack. Any exception there becomes a null result, which
        // onFinish reports as a network error.
        baseTaskPostCreate = new BaseTask(activity, new NetCallBack() {
            @Override
            public void onPreCall(BaseTask task) {
                task.showDialogForSelf(true, true);
            }

            @Override
            public NetResult onDoInBack(HashMap<String, String> paramMap, BaseTask task) {
                NetResult netResult = null;
                try {
                    netResult = NetInterface.postCreate(map, files);
                } catch (Exception ce) {
                    LogUtil.e("sonder", "requestPostCreate:" + ce.getLocalizedMessage());
                }
                return netResult;
            }

            @Override
            public void onFinish(NetResult result, BaseTask task) {
                task.hideDialogSelf();
                // When backTologinIfNeed returns true, nothing else happens, so neither a success
                // nor an error is shown.
                if (!App.backTologinIfNeed(activity, result)) {
                    if (result != null) {
                        if (result.isOk()) {
                            onPostSuccess(result);
                            // The input is cleared after every successful post, including image
                            // and PDF posts.
                            editTextSend.setText("");
                        } else {
                            Tool.showMessageDialog(result.getMessage(), activity);
                        }
                    } else {
                        Tool.showMessageDialog(R.string.error_net, activity);
                    }
                }
            }
        });
        baseTaskPostCreate.execute(new HashMap<String, String>());
    }

    /**
     * For request code 0, the PDF picker opens when the first permission was granted, and
     * showError runs otherwise. For request code 1004, both of the first two permissions must be
     * granted; the photo action the activity had recorded in type_request_picture is then retried.
     * Any other outcome does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            } else {
                showError();
            }
        }
        if (requestCode == 1004 && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            if (sonderBaseActivity.type_request_picture == sonderBaseActivity.TYPE_REQUEST_PICTURE_SELECT) {
                sonderBaseActivity.onChosePhotoClick(false);
            } else {
                sonderBaseActivity.onTakePhotoClick(false);
            }
        }
    }

    /**
     * Runs one 300 ms margin animation from "from" to "to". The panel is made visible at the start
     * and is never set back to GONE at the end, so a hidden panel simply sits below the visible
     * area with a negative margin.
     */
    private void showBottomLayout(int from, int to) {
        if (!isAnimate) {
            ValueAnimator animator = ValueAnimator.ofInt(from, to);
            animator.setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int v = (int) animation.getAnimatedValue();
                    LinearLayout.LayoutParams lpp = (LinearLayout.LayoutParams) linearLayoutMediaChoose.getLayoutParams();
                    lpp.bottomMargin = v;
                    linearLayoutMediaChoose.setLayoutParams(lpp);

                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    linearLayoutMediaChoose.setVisibility(View.VISIBLE);
                    // isAnimate is only set to true once the animation starts, so it is the start
                    // callback that blocks the next show or hide request until onAnimationEnd
                    // clears it.
                    isAnimate = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimate = false;
                }
            });
            animator.start();
        }
    }
}
