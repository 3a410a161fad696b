/*
 * Repository for static info: reads return the local DAO's LiveData, while a background check on
 * the executor decides whether to call the API. Network results come back through
 * StaticInfoCallback, whose tasks write the DAO and preferences. The static getters let those
 * tasks, in the same package, reach the private collaborators.
 */
package com.garvebex.member.android.repository;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.database.dao.LocalStaticInfoDao;
import com.garvebex.member.android.database.entity.LocalStaticInfo;
import com.garvebex.member.android.places2.StaticInfoApi;

import java.util.concurrent.ExecutorService;

public final class StaticInfoRepository {
   private final StaticInfoApi api;
   private final LocalStaticInfoDao staticInfoDao;
   private final ExecutorService executor;
   private final Gson gson;
   private final AppPreferences prefs;

   public StaticInfoRepository(
         StaticInfoApi apiInterface,
         LocalStaticInfoDao localStaticInfoDao,
         ExecutorService executor,
         Gson gson,
         AppPreferences prefs) {
      api = apiInterface;
      staticInfoDao = localStaticInfoDao;
      this.executor = executor;
      this.gson = gson;
      this.prefs = prefs;
   }

   public static final ExecutorService getExecutor(StaticInfoRepository repository) {
      return repository.executor;
   }

   public static final Gson getGson(StaticInfoRepository repository) {
      return repository.gson;
   }

   public static final LocalStaticInfoDao getStaticInfoDao(StaticInfoRepository repository) {
      return repository.staticInfoDao;
   }

   public static final AppPreferences getPrefs(StaticInfoRepository repository) {
      return repository.prefs;
   }

   public static final void refreshStaticInfo(StaticInfoRepository repository) {
      repository.enqueueFetch();
   }

   private final void enqueueFetch() {
      // Each call enqueues its own request with a fresh callback; enqueue returns at once and the
      // outcome arrives through that callback.
      api.getInfo().enqueue(new StaticInfoCallback(this));
   }

   public final LiveData<LocalStaticInfo> getStaticInfo() {
      // The check is only scheduled, not awaited, so this returns the DAO's LiveData at once while
      // the check runs on the executor.
      fetch();
      return staticInfoDao.observeLocalStaticInfo();
   }

   // Fetches from the API when nothing is stored yet or the stored info needs a refresh.
   public final void fetch() {
      executor.execute(new StaticInfoCheckTask(this));
   }

}
