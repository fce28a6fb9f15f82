/*
 * Builds one object per index on each invoke, with no state besides the index itself. Case 7 opens
 * the Room database, first copying a legacy file under PathProvider.root into the app database
 * directory when the app copy is missing. Cases 8 and 9 read DAOs from ColorDatabase.instance,
 * 14–17 build java.time formatters, and 26 starts a background HandlerThread.
 */
package app.bootstrap

import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteFullException
import android.os.HandlerThread
import androidx.room.Room
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import app.db.ColorDatabase
import app.db.instance
import app.db.coroutine.FileBackupUtils
import app.dispatch.DatabaseContexts
import app.library.migration.ColorAttributeMigration
import app.storage.PathProvider
import com.melnelia.shared.data.db.MyDatabase
import io.bidmachine.AppContextHolder
import java.io.File
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.temporal.ChronoField

/**
 * 按索引创建对应的实例
 */
class ServiceFactory(@JvmField val index: Int) : () -> Any?
{
    
    /**
     * Each call builds a new value, except 11–13, which return shared instances. Any index outside
     * 0–28 throws IllegalStateException.
     * The cases whose classes the build does not hold yet (0–6, 10–13, 18–25, 27) stand in
     * ServiceFactoryUnbuiltCases.
     */
    override fun invoke(): Any? = when (index) {
        
        7 -> run {
            // The !! throws if AppContextHolder has no context yet, so it must be set before this
            // case runs.
            val context = AppContextHolder.appContext!!
            val newDbFile = context.getDatabasePath("ColorDatabase.db")
            
            // 如果新数据库不存在，且旧数据库存在，则移动并重命名
            if (!newDbFile.exists()) {
                // The root is joined with no separator, so it must already end with one.
                val oldDbFile = File(PathProvider.root + "ColorDatabase.db")

                // The file is copied, not moved, so the legacy file stays on disk. copyTo cannot
                // hit an existing target because the target was just found to be absent.
                if (oldDbFile.exists()) {
                    try {
                        // 确保目标目录存在
                        newDbFile.parentFile?.mkdirs()
                        // 移动并重命名 .db 文件
                        oldDbFile.copyTo(newDbFile)
                        // 同步移动/重命名 WAL (-wal) 和共享内存 (-shm) 文件
                        FileBackupUtils.copyWithSuffix(oldDbFile, newDbFile, "-wal")
                        // The -wal file can hold committed changes not yet written into the main
                        // file, so it is copied along with the main file.
                        FileBackupUtils.copyWithSuffix(oldDbFile, newDbFile, "-shm")
                    } catch (e: Exception) {
                        // 清除复制了一半的新库文件，再按新库新建继续
                        context.deleteDatabase("ColorDatabase.db")
                    }
                }
            }

            // SQLiteFullException is a subclass of SQLiteException, so its catch must come first.
            // Otherwise a full disk would fall into the branch that deletes the database.
            try {
                // 尝试使用新版本数据库
                Room.databaseBuilder<MyDatabase>(context, "ColorDatabase.db")
                    .setDriver(BundledSQLiteDriver())
                    .addMigrations(
                        ColorAttributeMigration(0),
                        ColorAttributeMigration(1),
                        ColorAttributeMigration(2),
                        ColorAttributeMigration(3)
                    )
                    .setQueryCoroutineContext(DatabaseContexts.DatabaseCoroutineContext)
                    .build()
            } catch (e: SQLiteFullException) {
                // 磁盘已满时不提供数据库
                null
            } catch (e: SQLiteException) {
                // 其它 SQLite 错误：删除数据库后重新创建，失败则返回 null
                runCatching {
                    // runCatching turns any failure of the delete or the rebuild into null.
                    context.deleteDatabase("ColorDatabase.db")
                    Room.databaseBuilder<MyDatabase>(context, "ColorDatabase.db")
                        .addMigrations(
                            ColorAttributeMigration(0),
                            ColorAttributeMigration(1),
                            ColorAttributeMigration(2),
                            ColorAttributeMigration(3)
                        )
                        .build()
                }.getOrNull()
            }
        }
        
        // A null instance yields null instead of throwing.
        8 -> run {
            ColorDatabase.instance?.colorProgressDao()
        }
        
        9 -> run {
            ColorDatabase.instance?.colorAttributeDao()
        }
        
        // Uses the ISO offset id, for example "+05:30", or "Z" for zero.
        14 -> DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .appendOffsetId()
            .toFormatter()
        
        // Formats +5:30 as "+0530", adding seconds only when they are non-zero, and zero as "Z".
        15 -> DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .appendOffset("+HHmmss", "Z")
            .toFormatter()

        // Formats +5:30 as "+0530" and zero as "+0000".
        16 -> DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .appendOffset("+HHMM", "+0000")
            .toFormatter()

        // Takes a 4–10 digit year that carries a sign only past four digits, so 2024 gives
        // "2024-03" and 12345 gives "+12345-03".
        17 -> DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD)
            .appendLiteral('-')
            .appendValue(ChronoField.MONTH_OF_YEAR, 2)
            .toFormatter()
        
        26 -> {
            // Each call starts a new thread, so its Looper is live on return and quitting it falls
            // to the caller.
            HandlerThread("BgHandlerThread", 0).apply {
                start()
            }
        }
        
        // Returns Unit rather than null.
        28 -> Unit
        
        else -> error("Must be provided first")
    }
}
