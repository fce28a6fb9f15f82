/*
 * A Kotlin Function0 that builds a DAO over one MyDatabase_Impl; the index fixed by the
 * constructor picks the type, and each invoke returns a new object, never a cached one.
 */
package app.db.coroutine;

import app.dao.ColorAttributeDao;
import app.dao.ColorProgressDao;

import com.melnelia.shared.data.db.MyDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
        public final int index ;
        public final MyDatabase_Impl database;
        public DaoFactory(MyDatabase_Impl database,int index)
        {
            this.index= index;
            this.database= database;
        }
        // index selects which DAO is created for the database
        @Override
        public final java.lang.Object invoke() {
            switch( this.index)
            {
                case 0:
                    return new ColorProgressDao(this.database);
                // Any index other than 0 lands here, including negatives, so 1, 7 and -1 all yield
                // a ColorAttributeDao.
                default:
                    return new ColorAttributeDao(this.database);
            }

        }
    }
