/*
 * Stores the app's local lookup history in SQLite: phone balance queries, two kinds of refuel
 * cards, game accounts, QQ accounts, game card purchase details, and a log of verification-code
 * requests per phone number. Every public static method builds its own DBHelper from the passed
 * Context, opens the database, does its work and closes it, so callers keep no connection between
 * calls. Save methods first call the matching query method to read all rows, and they skip the
 * insert when an equal row is already stored. The code-log methods compare stored times against
 * DateUtil's current time to answer rate questions over the last ten minutes or six hours.
 */
package com.obmerex.ka.helper.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obmerex.ka.model.account.GameAccountBean;
import com.obmerex.ka.model.account.ImportProductBean;
import com.obmerex.ka.model.account.PhoneBanlanceBean;
import com.obmerex.ka.model.account.QqAccountBean;
import com.obmerex.ka.model.account.RefuelBean;
import com.obmerex.ka.util.DateUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地数据库操作
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Full constructor; the shorter constructors all pass a null cursor factory into this one.
     */
    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public DBHelper(Context context, String dbname, int dbVersion) {
        this(context, dbname, null, dbVersion);
    }

    /**
     * Uses version 15, the version at which onUpgrade adds the code-request log table.
     */
    public DBHelper(Context context, String dbname) {
        this(context, dbname, null, 15);
    }

    /**
     * Default name and version used by every static helper below, so they all open the same
     * database file.
     */
    public DBHelper(Context context) {
        this(context, ";kcz-db", null, 15);
    }

    /**
     * Runs only when the database file does not exist yet. Column order matters because the query
     * methods read rows with select * and fetch columns by position, so a column inserted in the
     * middle would shift every getString index. ImportProductTable is not made here; onOpen
     * creates it instead.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //话费历史查询
        String sql = "create table BalanceTable(time varchar(20),"
                + "account varchar(100),"
                + "phone varchar(20),"
                + "flow varchar(20),"
                + "route varchar(20),"
                + "mobileService varchar(20))";
        // time is stored as text here, unlike the INTEGER time of the code-request log.
        db.execSQL(sql);
        //加油卡历史查询
        sql = "create table SHTable(account varchar(20),"
                + "refuelCard varchar(100))";
        // SHTable and SYTable share one shape; saveCard, queryCard and delete pick between them by
        // refuelType "1" or "2".
        db.execSQL(sql);
        //加油卡历史查询
        sql = "create table SYTable(account varchar(20),"
                + "refuelCard varchar(100))";
        db.execSQL(sql);
        //游戏账户历史查询
        sql = "create table GameAccountTable(account varchar(20),"
                + "gameId varchar(20),"
                + "playerAccount varchar(100))";
        // Columns are account, gameId and playerAccount, in the order queryGameAccount reads them.
        db.execSQL(sql);
        //QQ点卡账户历史查询
        sql = "create table QQAccountTable(userAccount varchar(20),"
                + "playerAccount varchar(100))";
        db.execSQL(sql);

        // time is an INTEGER so the log queries can compare it numerically with the current time
        // minus a window; codeType holds one character.
        sql = "create table PhoneCodeQueryLogTable"
                + "(phone varchar(20), codeType varchar(1), time INTEGER)";
        db.execSQL(sql);
    }

    /**
     * Runs on every open, after onCreate or onUpgrade. Because of "if not exists", a database of
     * any version gains ImportProductTable without a version bump, and later opens leave the table
     * and its rows as they are.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        //游戏点卡立即购买信息
        db.execSQL("create table if not exists ImportProductTable(playerAccount varchar(100),"
                + "catalogID INTEGER,"
                + "cpID INTEGER,"
                + "gameID INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.i("DBHelper", "oldVersion=" + oldVersion + "newVersion=" + newVersion);
        // Any upgrade to version 15 or higher adds the code-request log. With the default version
        // of 15, a database at version 14 or lower gains the table here, since onCreate does not
        // run again for an existing file.
        if (newVersion > 14) {
            String sql = "create table PhoneCodeQueryLogTable"
                    + "(phone varchar(20), codeType varchar(1), time INTEGER)";
            db.execSQL(sql);
        }
    }

    /********************************
     * 存储游戏点卡立即购买时信息
     ********************************/
    public static void saveProduct(Context context,String playerAccount,int catalogID,int cpID,int gameID) {
        // Before inserting, this reads every stored row through queryProduceList, which opens and
        // closes its own helper. A row is a duplicate only when all four values match. cpID is
        // compared with getProductID because queryProduceList loads the cpID column into
        // productID. Saving ("p1", 3, 7, 9) twice leaves one row, while ("p1", 3, 8, 9) adds a
        // second.
        boolean isHave = false;
        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("playerAccount", playerAccount);
        values.put("catalogID", catalogID);
        values.put("cpID", cpID);
        values.put("gameID",gameID);
        List<ImportProductBean> importProductList = queryProduceList(context);
        for(ImportProductBean ipb :importProductList ){
            if(playerAccount.equals(ipb.getPlayerAccount()) && catalogID ==ipb.getCatalogID()
                    && gameID== ipb.getGameID() && cpID==ipb.getProductID()
                    ){
                isHave = true;
            }
        }
        if(!isHave){
            db.insert("ImportProductTable", null, values);
        }
        db.close();
    }
    /********************************
     * 读取游戏点卡立即购买信息
     ********************************/
    public static List<ImportProductBean> queryProduceList(Context context) {
        // Returns every purchase row. The result is an empty list when the table is empty, and it
        // holds the rows read so far if reading fails. It is never null.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<ImportProductBean> ipList = new ArrayList<>();
        ImportProductBean ip;
        try {
            DBHelper helper = new DBHelper(context);
            db = helper.getReadableDatabase();
            cursor = db.rawQuery("select * from ImportProductTable", null);
            // The cursor starts before the first row, so each pass moves first and then reads.
            // With two rows it reads row 0, then row 1, and stops because row 1 is last. With zero
            // rows getCount() is 0 and the loop never runs.
            while (cursor.isLast() == false && cursor.getCount() > 0) {
                cursor.moveToNext();
                ip = new ImportProductBean();
                ip.setPlayerAccount(cursor.getString(0));
                ip.setCatalogID(cursor.getInt(1));
                // Column 2 is cpID; it is kept in the bean's productID field.
                ip.setProductID(cursor.getInt(2));
                ip.setGameID(cursor.getInt(3));
                ipList.add(ip);
            }
            return ipList;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return ipList;
    }

    /********************************
     * 存储QQ账号
     ********************************/
    public static void saveQQAccount(Context context,String userAccount,String playerAccount) {
        // A duplicate needs both userAccount and playerAccount to match, so the same QQ user with
        // a new player account adds another row.
        boolean isHave = false;
        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("userAccount", userAccount);
        values.put("playerAccount", playerAccount);
        List<QqAccountBean> qqAccountList = queryQqAccount(context);
        if(qqAccountList!=null && qqAccountList.size()!=0) {
            for (QqAccountBean qqAccountBean : qqAccountList) {
                if (userAccount.equals(qqAccountBean.getUserAccount()) && playerAccount.equals(qqAccountBean.getPlayerAccount())) {
                    isHave = true;
                }
            }
        }
        if(!isHave) {
            db.insert("QQAccountTable", null, values);
        }
        db.close();
    }

    /********************************
     * 读取存储的QQ账号
     ********************************/
    public static List<QqAccountBean> queryQqAccount(Context context) {
        // Reads QQAccountTable in the column order userAccount, playerAccount. On an error it
        // still returns the rows collected before the failure.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<QqAccountBean> qqAccountList = new ArrayList<>();
        QqAccountBean object;
        try {
            DBHelper helper = new DBHelper(context);
            db = helper.getReadableDatabase();
            cursor = db.rawQuery("select * from QQAccountTable", null);
            while (cursor.isLast() == false && cursor.getCount() > 0) {
                cursor.moveToNext();
                object = new QqAccountBean();
                object.setUserAccount(cursor.getString(0));
                object.setPlayerAccount(cursor.getString(1));
                qqAccountList.add(object);
            }
            return qqAccountList;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return qqAccountList;
    }
    /********************************
     * 删除存储的QQ账号
     ********************************/
    public static void deletQqAccount(Context context,String userAccount){
        // Removes every row for this userAccount, whatever its playerAccount. The value is bound
        // as an argument, not joined into the SQL text.
        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        db.execSQL("delete from QQAccountTable where userAccount=?",new Object[]{userAccount});
        db.close();
    }

    /********************************
     * 存储话费历史查询
     ********************************/
    public static void saveBalance(Context context, String time,String account, String phone, String flow, String route, String mobileService) {
        // Only account decides duplication here. If a row with this account exists, nothing is
        // written even when time, phone or the other fields differ, so the first stored row for an
        // account stays unchanged.
        boolean isHave = false;
        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("time", time);
        values.put("account", account);
        values.put("phone", phone);
        values.put("flow", flow);
        values.put("route", route);
        values.put("mobileService", mobileService);
        List<PhoneBanlanceBean> banlanceList = queryBalance(context);
        if(banlanceList!=null && banlanceList.size()!=0) {
            for (PhoneBanlanceBean banlanceBean : banlanceList) {
                if (account.equals(banlanceBean.getAccount())) {
                    isHave = true;
                }
            }
        }
        if(!isHave) {
            db.insert("BalanceTable", null, values);
        }
        db.close();
    }

    /********************************
     * 读取存储的话费历史查询记录
     ********************************/
    public static List<PhoneBanlanceBean> queryBalance(Context context) {
        // Maps the six BalanceTable columns by position: time, account, phone, flow, route,
        // mobileService, as created in onCreate.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<PhoneBanlanceBean> balanceList = new ArrayList<>();
        PhoneBanlanceBean object;
        try {
            DBHelper helper = new DBHelper(context);
            db = helper.getReadableDatabase();
            cursor = db.rawQuery("select * from BalanceTable", null);
            while (cursor.isLast() == false && cursor.getCount() > 0) {
                cursor.moveToNext();
                object = new PhoneBanlanceBean();
                object.setTime(cursor.getString(0));
                object.setAccount(cursor.getString(1));
                object.setPhone(cursor.getString(2));
                object.setFlow(cursor.getString(3));
                object.setRoute(cursor.getString(4));
                object.setMobileService(cursor.getString(5));
                balanceList.add(object);
            }
            return balanceList;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return balanceList;
    }
    /********************************
     * 删除存储的话费历史查询记录
     ********************************/
    public static void deletBanlance(Context context,String account){
        // Deletes every balance row whose account matches, using a bound argument.
        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        db.execSQL("delete from BalanceTable where account=?",new Object[]{account});
        db.close();
    }


    /********************************
     * 存储游戏账户
     ********************************/
    public static void saveGameAccount(Context context, String account,String gameId, String playerAccount) {
        // A row is a duplicate only when account, gameId and playerAccount all match.
        boolean isHave = false;
        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("account", account);
        values.put("gameId", gameId);
        values.put("playerAccount", playerAccount);
        List<GameAccountBean> gameAccountList = queryGameAccount(context);
        // Any exception during the comparison is caught and leaves isHave as it was found so far,
        // so the insert below still runs.
        try{
            if(gameAccountList!=null && gameAccountList.size()!=0) {
                for (GameAccountBean gameAccount : gameAccountList) {
                    if (account.equals(gameAccount.getAccount())&&gameId.equals(gameAccount.getGameId())&&playerAccount.equals(gameAccount.getPlayerAccount())) {
                        isHave = true;
                    }
                }
            }
        }catch (Exception e){

        }
        if(!isHave) {
            db.insert("GameAccountTable", null, values);
        }
        db.close();
    }

    /********************************
     * 读取存储的游戏账户
     ********************************/
    public static List<GameAccountBean> queryGameAccount(Context context) {
        // Reads GameAccountTable rows by position: account, gameId, playerAccount.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<GameAccountBean> gameAccountList = new ArrayList<>();
        GameAccountBean object;
        try {
            DBHelper helper = new DBHelper(context);
            db = helper.getReadableDatabase();
            cursor = db.rawQuery("select * from GameAccountTable", null);
            while (cursor.isLast() == false && cursor.getCount() > 0) {
                cursor.moveToNext();
                object = new GameAccountBean();
                object.setAccount(cursor.getString(0));
                object.setGameId(cursor.getString(1));
                object.setPlayerAccount(cursor.getString(2));
                gameAccountList.add(object);
            }
            return gameAccountList;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return gameAccountList;
    }

    /********************************
     * 删除存储的游戏账户
     ********************************/
    public static void delete(Context context) {
        // Clears the whole GameAccountTable, not one account.
        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        db.execSQL("delete from GameAccountTable");
        db.close();
    }

    /********************************
     * 存储加油历史查询
     ********************************/
    public static void saveCard(Context context, String refuelType, String account, String refuelCard) {
        // refuelType chooses the table: "1" means SHTable and "2" means SYTable. The duplicate
        // check reads that same table through queryCard and needs both account and card number to
        // match. Any other type reads an empty list and writes nothing.
        boolean isHave = false;
        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("account", account);
        values.put("refuelCard", refuelCard);
        List<RefuelBean> refuelBeenList = queryCard(context,refuelType);
        if(refuelBeenList!=null && refuelBeenList.size() >0){
            for(RefuelBean refuelBeen : refuelBeenList){
                if(account.equals(refuelBeen.getAccount()) && refuelCard.equals(refuelBeen.getCardNum())){
                    isHave =true;
                }
            }
        }
        if(!isHave) {
            if ("1".equals(refuelType)) {
                db.insert("SHTable", null, values);
            } else if ("2".equals(refuelType)) {
                db.insert("SYTable", null, values);
            }
        }
        db.close();
    }
    /********************************
     * 读取存储的加油历史查询
     ********************************/
    public static List<RefuelBean> queryCard(Context context,String refuelType) {
        // For a type other than "1" or "2" no query runs and the cursor stays null. The exception
        // from the loop is caught, so the method returns an empty list.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<RefuelBean> refuelList = new ArrayList<>();
        RefuelBean object;
        try {
            DBHelper helper = new DBHelper(context);
            db = helper.getReadableDatabase();
            if("1".equals(refuelType)){
                cursor = db.rawQuery("select * from SHTable", null);
            }else if("2".equals(refuelType)){
                cursor = db.rawQuery("select * from SYTable", null);
            }
            while (cursor.isLast() == false && cursor.getCount() > 0) {
                cursor.moveToNext();
                object = new RefuelBean();
                object.setAccount(cursor.getString(0));
                object.setCardNum(cursor.getString(1));
                refuelList.add(object);
            }
            return refuelList;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return refuelList;
    }

    /********************************
     * 删除存储的加油历史查询
     ********************************/
    public static void delete(Context context,String refuelType) {
        // Empties the whole table for the given type; any other type deletes nothing.
        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        if("1".equals(refuelType)){
            db.execSQL("delete from SHTable");
        }else if("2".equals(refuelType)){
            db.execSQL("delete from SYTable");
        }
        db.close();
    }

    // 写入验证码请求记录
    public static void savePhoneCodeRequestLog(Context context, String phone, String codeType) {
        // Appends one row per call with no duplicate check, stamped with
        // DateUtil.getCurrentTime(). The rate checks below count these rows, so each code request
        // must be logged exactly once.
        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("phone", phone);
        values.put("codeType", codeType);
        values.put("time", DateUtil.getCurrentTime());
        db.insert("PhoneCodeQueryLogTable", null, values);
        db.close();
    }

    // 获取该手机号6小时内最近一次验证码类型是否是语音验证码
    public static boolean getLastPhoneCodeQueryTypeIsVoice(Context context, String phone) {
        // Looks only at the newest request for this phone within 21600000 ms, which is 6 × 60 × 60
        // × 1000, or six hours. Returns true only when that row's codeType is "5". No row, any
        // other type or an error gives false.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        boolean result = false;
        try {
            DBHelper helper = new DBHelper(context);
            db = helper.getReadableDatabase();
            // order by time desc with limit 0,1 keeps just the latest row. The cutoff is bound as
            // a string, and SQLite applies the INTEGER column's numeric affinity to it before
            // comparing.
            cursor = db.rawQuery("select codeType from PhoneCodeQueryLogTable where phone=? and time>? " +
                            " order by time desc limit 0,1",
                    new String[]{phone, "" + (DateUtil.getCurrentTime() - 21600000L)});
            // Runs at most once because of the limit; the first matching row returns immediately.
            while (cursor.isLast() == false && cursor.getCount() > 0) {
                cursor.moveToNext();
                if ("5".equals(cursor.getString(0))) {
                    return true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return result;
    }

    // 获取该手机号十分钟内是否已经请求了三次短信验证码
    public static boolean getIsPhoneCodeQuery3InTenMin(Context context, String phone) {
        // 600000 is 10 × 60 × 1000 ms, or ten minutes. limit 3 caps the row count, so getCount()
        // is 3 exactly when there were three or more requests in the window. Requests 1, 4 and 8
        // minutes ago give true; two requests give false.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        // result starts true, so if the query throws, the method reports the limit as reached.
        boolean result = true;
        try {
            DBHelper helper = new DBHelper(context);
            db = helper.getReadableDatabase();
            cursor = db.rawQuery("select codeType from PhoneCodeQueryLogTable where phone=? and time >? order by time desc limit 0,3 ",
                    new String[]{phone, "" + (DateUtil.getCurrentTime() - 600000L)});
            if (cursor.getCount() == 3) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return result;
    }

    // 查询6小时内是否没有向该手机发送过验证码
    public static boolean getIsPhoneCodeQueryCountIn6Hour(Context context, String phone) {
        // count(*) always yields one row. The method returns true only when that count is 0,
        // meaning no request was logged for this phone in the last six hours. Any count above 0,
        // or an error, returns false.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        boolean result = false;
        try {
            DBHelper helper = new DBHelper(context);
            db = helper.getReadableDatabase();
            cursor = db.rawQuery("select count(*) from PhoneCodeQueryLogTable where phone=? and time >? ",
                    new String[]{phone, "" + (DateUtil.getCurrentTime() - 21600000L)});
            while (cursor.isLast() == false && cursor.getCount() > 0) {
                cursor.moveToNext();
                if (cursor.getInt(0) == 0) {
                    return true;
                }
            }

            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return result;
    }

    // 清除该手机号的验证码请求记录
    public static void clearPhoneCodeRequestLog(Context context, String phoneNumber) {
        // Removes every logged request for this phone, so all three checks above start fresh for
        // it.
        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();

        db.execSQL("delete from PhoneCodeQueryLogTable where phone=?"
                , new String[]{phoneNumber});
        db.close();
    }
}
