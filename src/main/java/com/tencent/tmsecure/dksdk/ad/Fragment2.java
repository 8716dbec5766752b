package com.tencent.tmsecure.dksdk.ad;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.tmsecure.dksdk.Bean.StyleAdEntityList;
import com.tencent.tmsecure.dksdk.R;
import com.tencent.tmsecure.dksdk.util.GameDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * "已试玩列表": the trial apps finished three times, as Fragment1 stores them in GameSuccess.db.
 */
public class Fragment2 extends Fragment {

    private GameDatabaseHelper dbHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment2_view, container, false);
        ListView listView = (ListView) view.findViewById(R.id.li);
        listView.setEmptyView(view.findViewById(R.id.dk_empty));
        dbHelper = new GameDatabaseHelper(getActivity(), "GameSuccess.db", null, 1);
        listView.setAdapter(new ArrayAdapter<StyleAdEntityList>(getActivity(), R.layout.dk_item_played, loadPlayed()) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View row = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.dk_item_played, parent, false);
                StyleAdEntityList item = getItem(position);
                Glide.with(row.getContext()).load(item.getmIconUrl()).into((ImageView) row.findViewById(R.id.img));
                ((TextView) row.findViewById(R.id.task_list_tx1)).setText(item.getmSubTitle());
                return row;
            }
        });
        return view;
    }

    private List<StyleAdEntityList> loadPlayed() {
        List<StyleAdEntityList> list = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("GameSuccess", new String[]{"mPkgName", "mIconUrl", "mSubTitle"}, null, null, null, null, "id DESC");
        while (cursor.moveToNext()) {
            StyleAdEntityList item = new StyleAdEntityList();
            item.setmPkgName(cursor.getString(0));
            item.setmIconUrl(cursor.getString(1));
            item.setmSubTitle(cursor.getString(2));
            list.add(item);
        }
        cursor.close();
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dbHelper.close();
    }
}
