/*
 * Builds the app's Room database and supplies its file name. provideDatabase checks both arguments
 * for null, creates a builder for TheDatabase under the given name, turns on destructive fallback
 * migration, builds it and casts the result to TheDatabase.
 */
package com.garvebex.member.android.di.module;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.garvebex.member.android.database.TheDatabase;
import com.garvebex.member.android.util.UtilHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseModule {
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }

  public final TheDatabase provideDatabase(
      Application application,
      String name) {
    Intrinsics.checkParameterIsNotNull(application, "application");
    Intrinsics.checkParameterIsNotNull(name, "name");
    new UtilHolder();
    RoomDatabase.Builder builder = Room.databaseBuilder(application, TheDatabase.class, name);
    // With destructive fallback, a schema version with no migration path makes Room drop and
    // recreate the tables, losing stored rows instead of failing to open.
    builder.fallbackToDestructiveMigration();

    Intrinsics.checkExpressionValueIsNotNull(builder, "this");
    RoomDatabase database = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(database, "Room.databaseBuilder(app\u2026                 .build()");
    return (TheDatabase) database;
  }

  public final String provideDatabaseName() {
    // DatabaseNameFactory returns this constant through its get().
    return "TheDatabase.db";
  }
}
