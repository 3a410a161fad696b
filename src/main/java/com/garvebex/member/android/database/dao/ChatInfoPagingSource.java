/*
 * Converts each page of chat_info rows into ChatInfo objects for a paged list. The limit/offset
 * base class runs the factory's query with a LIMIT and OFFSET for the requested range and passes
 * the cursor to convertRows(). Author types are decoded through the DAO's converter, reached
 * through the factory. The table name is registered with the base, so writes to chat_info
 * invalidate this source and the factory is asked for a new one.
 */
package com.garvebex.member.android.database.dao;

import android.database.Cursor;

import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.garvebex.member.android.database.entity.ChatInfo;
import com.garvebex.member.android.net.model.AuthorType;

import java.util.ArrayList;
import java.util.List;

class ChatInfoPagingSource extends LimitOffsetDataSource<ChatInfo> {
  /**
   * Used here only to reach factory.dao.converter when decoding author types.
   */
  final ChatInfoDataSourceFactory factory;

  ChatInfoPagingSource(ChatInfoDataSourceFactory factory, RoomDatabase db, RoomSQLiteQuery sqLiteQuery,
      boolean inTransaction, String... tableNames) {
    super(db, sqLiteQuery, inTransaction, tableNames);
    this.factory = factory;
  }

  @Override
  protected List<ChatInfo> convertRows(Cursor cursor) {
    // Column positions are looked up by name once per page, not once per row, and
    // getColumnIndexOrThrow throws if the result lacks a column, for example after a rename.
    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
    final int _cursorIndexOfModifiedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
    final int _cursorIndexOfAuthorId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
    final int _cursorIndexOfAuthorType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorType");
    final int _cursorIndexOfSupportCaseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "supportCaseId");
    final int _cursorIndexOfMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "message");
    final int _cursorIndexOfRelationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
    final int _cursorIndexOfRelationResource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "relationResource");
    final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "url");
    final int _cursorIndexOfSentStatusFailed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sentStatusFailed");
    final int _cursorIndexOfUploadInProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploadInProgress");
    // Presized to the number of rows in this page, so the list does not grow while it is filled.
    final List<ChatInfo> _result = new ArrayList<ChatInfo>(cursor.getCount());
    // An empty cursor skips the loop and yields an empty list.
    while(cursor.moveToNext()) {
      final ChatInfo _item;
      final Long _tmpId;
      // Nullable integer columns are tested with isNull first, because getLong returns a primitive
      // that cannot express NULL; ChatInfo receives null instead.
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      final String _tmpCreatedAt;
      _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
      final String _tmpModifiedAt;
      _tmpModifiedAt = cursor.getString(_cursorIndexOfModifiedAt);
      final Long _tmpAuthorId;
      if (cursor.isNull(_cursorIndexOfAuthorId)) {
        _tmpAuthorId = null;
      } else {
        _tmpAuthorId = cursor.getLong(_cursorIndexOfAuthorId);
      }
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfAuthorType);
      final AuthorType _tmpAuthorType;
      // The stored text goes back through the same converter whose fromAuthorType wrote it in
      // ChatInfoInsertAdapter, so the two directions must agree.
      _tmpAuthorType = factory.dao.converter.toAuthorType(_tmp);
      final Long _tmpSupportCaseId;
      if (cursor.isNull(_cursorIndexOfSupportCaseId)) {
        _tmpSupportCaseId = null;
      } else {
        _tmpSupportCaseId = cursor.getLong(_cursorIndexOfSupportCaseId);
      }
      final String _tmpMessage;
      _tmpMessage = cursor.getString(_cursorIndexOfMessage);
      final Long _tmpRelationId;
      if (cursor.isNull(_cursorIndexOfRelationId)) {
        _tmpRelationId = null;
      } else {
        _tmpRelationId = cursor.getLong(_cursorIndexOfRelationId);
      }
      final String _tmpRelationResource;
      _tmpRelationResource = cursor.getString(_cursorIndexOfRelationResource);
      final String _tmpUrl;
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      final boolean _tmpSentStatusFailed;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfSentStatusFailed);
      // Any non-zero stored integer becomes true. For example, the 1 written for true reads back
      // as true, and 0 reads back as false.
      _tmpSentStatusFailed = _tmp_1 != 0;
      final boolean _tmpUploadInProgress;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfUploadInProgress);
      _tmpUploadInProgress = _tmp_2 != 0;
      // Arguments follow the ChatInfo constructor order, which matches the insert's column order,
      // positions 1 to 12.
      _item = new ChatInfo(_tmpId,_tmpCreatedAt,_tmpModifiedAt,_tmpAuthorId,_tmpAuthorType,_tmpSupportCaseId,_tmpMessage,_tmpRelationId,_tmpRelationResource,_tmpUrl,_tmpSentStatusFailed,_tmpUploadInProgress);
      _result.add(_item);
    }
    return _result;
  }
}
