/*
 * Singleton Function0 with no state; every invoke asks Room's KClassUtil to locate the "_Impl"
 * class of MyDatabase and return a fresh instance of it.
 */
package app.db.coroutine;

import androidx.room.util.KClassUtil;

import com.melnelia.shared.data.db.MyDatabase;

import kotlin.jvm.functions.Function0;

public final class DatabaseProvider implements Function0 {
        public static final DatabaseProvider INSTANCE = new DatabaseProvider();
    @Override
        public final java.lang.Object invoke() {
            return KClassUtil.findAndInstantiateDatabaseImpl(MyDatabase.class, "_Impl");
        }
    }
