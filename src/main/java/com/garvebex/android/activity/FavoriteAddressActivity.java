/*
 * Shows the user's favorite addresses in a pull-to-refresh list, lets the user pick one to hand
 * back to the calling screen, and adds or removes an address from the favorites on the server.
 * Each request runs as a BaseTask: onDoInBack makes the network call and onFinish updates the UI
 * with the result. A null result means the call threw, and a network error dialog is shown. Add
 * and remove share the baseTaskFavorAddress field, so starting either one first passes the
 * previous task to BaseTask.resetTastk.
 */
package com.garvebex.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.common.net.NetResult;
import com.common.task.BaseTask;
import com.common.task.NetCallBack;
import com.common.util.LogUtil;
import com.common.util.StringUtils;
import com.common.util.Tool;
import com.garvebex.android.App;
import com.garvebex.android.R;
import com.garvebex.android.adapter.AddressSimpleAdapterWithFavor;
import com.garvebex.android.base.SonderBaseActivity;
import com.garvebex.android.domain.SimpleAddress;
import com.garvebex.android.net.NetInterface;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class FavoriteAddressActivity extends SonderBaseActivity {

	@BindView(R.id.listView)
	public ListView listView;

	@BindView(R.id.swipeRefreshLayoutNews)
	public PullRefreshLayout swipeRefreshLayout;

	/**
	 * Each successful list load replaces this list as a whole, along with the adapter built on it.
	 */
	public ArrayList<SimpleAddress> simpleAddresses;
	public AddressSimpleAdapterWithFavor addressSimpleAdapter;
	BaseTask baseTaskFavorList;
	BaseTask baseTaskFavorAddress;

	/**
	 * Static, so it outlives this activity instance. onCreate clears it, and it becomes true only
	 * when a removal succeeds.
	 */
	public static boolean needRefresh;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		App.getApp().addActivity(this);
		setContentView(R.layout.activity_favor_address);
		ButterKnife.bind(this);

		needRefresh=false;
		requestFavorList();
		//pull to refresh reloads the favorite list
		swipeRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				requestFavorList();
			}
		});

	}

	/**
	 * Reports RESULT_OK just as a selection does, but without storing an "address" temp object.
	 */
	@OnClick(R.id.imageViewBack)
	public void onClickBack()
	{
		setResult(RESULT_OK);
		finish();
	}
	/**
	 * Loads the favorite list. On each success it builds a new adapter and sets both click
	 * listeners again, so a pull-to-refresh replaces the previous adapter and its listeners.
	 */
	private void requestFavorList()
	{
		BaseTask.resetTastk(baseTaskFavorList);
		baseTaskFavorList = new BaseTask(this, new NetCallBack() {
			@Override
			public void onPreCall(BaseTask basetask) {
				swipeRefreshLayout.setRefreshing(true);
			}

			@Override
			public NetResult onDoInBack(HashMap<String, String> paramMap, BaseTask basetask) {
				NetResult result = null;
				try {
					result = NetInterface.getFavorAddress();
				} catch (Exception e) {
					LogUtil.i("sonder", "get favor list address error:" + e.getLocalizedMessage());
				}
				return result;
			}

			@Override
			public void onFinish(NetResult result, BaseTask basetask) {
				swipeRefreshLayout.setRefreshing(false);
				// When backTologinIfNeed returns true, the rest of onFinish is skipped, including
				// the error dialogs.
				if(App.backTologinIfNeed(FavoriteAddressActivity.this,result)) return;
				if (result != null) {
					if (result.isOk()) {
						// The first data element is cast to a list of SimpleAddress. The same list
						// is then passed as both the adapter's items and its collected set.
						simpleAddresses = (ArrayList<SimpleAddress>) result.getData()[0];
						addressSimpleAdapter = new AddressSimpleAdapterWithFavor(FavoriteAddressActivity.this, simpleAddresses);
						addressSimpleAdapter.setArrayListCollected(simpleAddresses);
						listView.setAdapter(addressSimpleAdapter);

						//set listener for select address from favorite list
						listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								SimpleAddress address = (SimpleAddress) addressSimpleAdapter.getItem(position);
								// The chosen address goes back through the app-wide temp object
								// store under the key "address", not through an Intent.
								App.getApp().putTemPObject("address", address);
								setResult(RESULT_OK);
								finish();
							}
						});
						//set listener for adding or removing an address in the favorite list
						addressSimpleAdapter.setOnFavorClickListener(new AddressSimpleAdapterWithFavor.OnFavorClickListener() {
							@Override
							public void onClickFavorite(AddressSimpleAdapterWithFavor ada, SimpleAddress simpleAddress, int pos,
														boolean isCollect) {
								// When isCollect is true the entry is removed. An entry with no
								// server id is skipped silently, because the remove call needs
								// that id.
								if (isCollect == true) {
									String id = simpleAddress.getId();
									if (StringUtils.isEmpty(id) == false) {
										requestRemoveFavorAddress(simpleAddress, ada, id);
									}

								} else {

									// Without a latitude, the address text is first resolved
									// through parseLocationLatlng. Only if that result carries a
									// SimpleAddress tag are lat and lng copied over and the
									// favorite request sent; otherwise nothing happens.
									if (StringUtils.isEmpty(simpleAddress.getLat()) == true) {
										//need extends detail address info
										parseLocationLatlng(true, simpleAddress.getAddress(), new NetCallBack() {
											@Override
											public void onFinish(NetResult result) {
												if (result.getTag() != null) {
													SimpleAddress fullAddress = (SimpleAddress) result.getTag();
													simpleAddress.setLat(fullAddress.getLat());
													simpleAddress.setLng(fullAddress.getLng());
													//put object to favor list
													requestFavorAddress(simpleAddress, addressSimpleAdapter);
												}
											}
										});
									} else {
										//put object to favor list
										requestFavorAddress(simpleAddress, addressSimpleAdapter);
									}
								}
							}
						});

					} else {
						Tool.showMessageDialog(result.getMessage(), FavoriteAddressActivity.this);
					}
				} else {
					Tool.showMessageDialog(R.string.error_net, FavoriteAddressActivity.this);
				}

			}
		});
		// onDoInBack here ignores paramMap, so an empty map is passed.
		baseTaskFavorList.execute(new HashMap<String, String>());
	}

	/**
	 * Removes one favorite by its server id. On success it sets needRefresh and drops the entry
	 * from the adapter's collected data.
	 */
	private void requestRemoveFavorAddress(final SimpleAddress simpleAddress, final AddressSimpleAdapterWithFavor adapter, final String id)
	{
		BaseTask.resetTastk(baseTaskFavorAddress);
		baseTaskFavorAddress = new BaseTask(this, new NetCallBack() {
			@Override
			public void onPreCall(BaseTask basetask) {
				basetask.showDialogForSelf(true);
			}

			@Override
			public NetResult onDoInBack(HashMap<String, String> paramMap, BaseTask basetask) {
				NetResult result = null;
				try {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("address", simpleAddress.getAddress());
					jsonObject.put("location_lon", simpleAddress.getLng());
					jsonObject.put("location_lat", simpleAddress.getLat());
					result = NetInterface.removeFavorAddress(id);
				} catch (Exception e) {
					LogUtil.i("sonder", "favor address error:" + e.getLocalizedMessage());
				}
				return result;
			}

			@Override
			public void onFinish(NetResult result, BaseTask basetask) {
				basetask.hideDialogSelf();
				if(App.backTologinIfNeed(FavoriteAddressActivity.this,result)) return;
				if (result != null) {
					if (result.isOk()) {
						needRefresh=true;
						adapter.removeCollectData(simpleAddress);
					} else {
						Tool.showMessageDialog(result.getMessage(), FavoriteAddressActivity.this);
					}
				} else {
					Tool.showMessageDialog(R.string.error_net, FavoriteAddressActivity.this);
				}

			}
		});
		baseTaskFavorAddress.execute(new HashMap<String, String>());
	}

	/**
	 * Adds an address to the favorites by sending its text and coordinates as JSON under the keys
	 * address, location_lon and location_lat.
	 */
	private void requestFavorAddress(final SimpleAddress simpleAddress, final AddressSimpleAdapterWithFavor adapter)
	{
		BaseTask.resetTastk(baseTaskFavorAddress);
		baseTaskFavorAddress = new BaseTask(this, new NetCallBack() {
			@Override
			public void onPreCall(BaseTask basetask) {
				basetask.showDialogForSelf(true);
			}

			@Override
			public NetResult onDoInBack(HashMap<String, String> paramMap, BaseTask basetask) {
				NetResult result = null;
				try {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("address", simpleAddress.getAddress());
					jsonObject.put("location_lon", simpleAddress.getLng());
					jsonObject.put("location_lat", simpleAddress.getLat());
					result = NetInterface.favorAddress(jsonObject);
				} catch (Exception e) {
					LogUtil.i("sonder", "favor address error:" + e.getLocalizedMessage());
				}
				return result;
			}

			@Override
			public void onFinish(NetResult result, BaseTask basetask) {
				basetask.hideDialogSelf();
				if(App.backTologinIfNeed(FavoriteAddressActivity.this,result)) return;
				if (result != null) {
					if (result.isOk()) {

						// The server's copy carries the new id. That id is copied onto the local
						// object so a later tap can remove the entry by id.
						SimpleAddress simpleAddress1 = (SimpleAddress) result.getData()[0];
						simpleAddress.setId(simpleAddress1.getId());
						adapter.addSelectedData(simpleAddress);
					} else {
						Tool.showMessageDialog(result.getMessage(), FavoriteAddressActivity.this);
					}
				} else {
					Tool.showMessageDialog(R.string.error_net, FavoriteAddressActivity.this);
				}

			}
		});
		baseTaskFavorAddress.execute(new HashMap<String, String>());
	}

}
