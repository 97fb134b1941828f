/*
 * Implements the wishlist data access methods over a Room database, with each one run as a
 * suspending call through CoroutinesRoom.execute. The constructor builds three adapters that hold
 * the SQL and the column binding for insert, delete and update. Each write method runs one adapter
 * inside a transaction, while the lookup builds its own query and maps the cursor row by hand.
 * Every method opens a Sentry child span when Sentry reports a current span, and closes it in a
 * finally block whether or not the work threw.
 */
package co.belvirex.datamodel.daos.wishlist;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.belvirex.datamodel.entities.wishlist.BelvirexWishlistEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BelvirexWishlistDao_Impl extends BelvirexWishlistDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BelvirexWishlistEntity> __insertionAdapterOfBelvirexWishlistEntity;

  private final EntityDeletionOrUpdateAdapter<BelvirexWishlistEntity> __deletionAdapterOfBelvirexWishlistEntity;

  private final EntityDeletionOrUpdateAdapter<BelvirexWishlistEntity> __updateAdapterOfBelvirexWishlistEntity;

  public BelvirexWishlistDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBelvirexWishlistEntity = new EntityInsertionAdapter<BelvirexWishlistEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) sends NULL for an id of 0, so SQLite assigns a fresh row id; an entity with
        // id 0 gets a new row, while one with id 5 is written as row 5. OR REPLACE means a
        // conflicting existing row is overwritten rather than causing a failure.
        return "INSERT OR REPLACE INTO `BelvirexWishlistEntity` (`id`,`userId`,`name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          BelvirexWishlistEntity value) {
        // Bind positions 1 to 3 must follow the column order in the INSERT text; the nullable name
        // becomes SQL NULL rather than a string.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getUserId());
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
      }
    };
    this.__deletionAdapterOfBelvirexWishlistEntity = new EntityDeletionOrUpdateAdapter<BelvirexWishlistEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only the id identifies the row, so the other fields of the passed entity have no effect
        // on what is deleted.
        return "DELETE FROM `BelvirexWishlistEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          BelvirexWishlistEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBelvirexWishlistEntity = new EntityDeletionOrUpdateAdapter<BelvirexWishlistEntity>(__db) {
      @Override
      protected String createQuery() {
        // The id is both set and matched on, so an update can only rewrite userId and name of the
        // row with that same id.
        return "UPDATE OR REPLACE `BelvirexWishlistEntity` SET `id` = ?,`userId` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          BelvirexWishlistEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getUserId());
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        // Position 4 is the WHERE id; it reuses the entity's id, which is why the id itself never
        // changes through this statement.
        statement.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public Object insert(final BelvirexWishlistEntity wishlist,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ISpan _currentSpan = Sentry.getSpan();
        ISpan _sqlSpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "co.belvirex.datamodel.daos.wishlist.BelvirexWishlistDao") : null;
        // The write runs in a transaction so that a thrown exception leaves the database
        // unchanged.
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the row id SQLite stored, which is the newly assigned id when
          // the entity's id was 0.
          final Long _result = __insertionAdapterOfBelvirexWishlistEntity.insertAndReturnId(wishlist);
          __db.setTransactionSuccessful();
          // The span is marked OK only when the write did not throw; on failure it is finished
          // without a status.
          if (_sqlSpan != null) _sqlSpan.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          // If setTransactionSuccessful was not reached because the adapter threw, endTransaction
          // rolls the write back.
          __db.endTransaction();
          if (_sqlSpan != null) _sqlSpan.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final BelvirexWishlistEntity[] wishlist,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _currentSpan = Sentry.getSpan();
        ISpan _sqlSpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "co.belvirex.datamodel.daos.wishlist.BelvirexWishlistDao") : null;
        __db.beginTransaction();
        try {
          // All array elements go through one transaction, so a failure on any element discards
          // the rows written before it.
          __insertionAdapterOfBelvirexWishlistEntity.insert(wishlist);
          __db.setTransactionSuccessful();
          if (_sqlSpan != null) _sqlSpan.setStatus(SpanStatus.OK);
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sqlSpan != null) _sqlSpan.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final BelvirexWishlistEntity wishlist,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _currentSpan = Sentry.getSpan();
        ISpan _sqlSpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "co.belvirex.datamodel.daos.wishlist.BelvirexWishlistDao") : null;
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this entity's id; if no row matches, nothing changes and no
          // error is raised.
          __deletionAdapterOfBelvirexWishlistEntity.handle(wishlist);
          __db.setTransactionSuccessful();
          if (_sqlSpan != null) _sqlSpan.setStatus(SpanStatus.OK);
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sqlSpan != null) _sqlSpan.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final BelvirexWishlistEntity wishlist,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _currentSpan = Sentry.getSpan();
        ISpan _sqlSpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "co.belvirex.datamodel.daos.wishlist.BelvirexWishlistDao") : null;
        __db.beginTransaction();
        try {
          // A missing row is not an error here; the UPDATE simply matches nothing.
          __updateAdapterOfBelvirexWishlistEntity.handle(wishlist);
          __db.setTransactionSuccessful();
          if (_sqlSpan != null) _sqlSpan.setStatus(SpanStatus.OK);
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sqlSpan != null) _sqlSpan.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object getWishlistById(final long id,
      final Continuation<? super BelvirexWishlistEntity> $completion) {
    // LIMIT 1 caps the result at one row, which matches the single entity this method returns.
    final String _sql = "SELECT * FROM BelvirexWishlistEntity WHERE id = ? LIMIT 1";
    // The query object comes from Room's pool and must be released after use, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets cancelling the calling coroutine also cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction, unlike the write methods.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BelvirexWishlistEntity>() {
      @Override
      public BelvirexWishlistEntity call() throws Exception {
        ISpan _currentSpan = Sentry.getSpan();
        ISpan _sqlSpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "co.belvirex.datamodel.daos.wishlist.BelvirexWishlistDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Columns are found by name, so a schema without id, userId or name throws here instead
          // of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final BelvirexWishlistEntity _result;
          // With no matching row, the cursor is empty and the method resumes with null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result = new BelvirexWishlistEntity(_tmpId,_tmpUserId,_tmpName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and the span is finished
          // whether the mapping succeeded or threw.
          _cursor.close();
          if (_sqlSpan != null) _sqlSpan.finish();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because each column maps directly to a long or String and needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
