/*
 * Builds its whole screen in code from intent extras: a text line summing up the set, and a
 * horizontally scrolling list that loads each picture URL. The list reads the urls field when it
 * binds, so a missing extra just gives an empty list.
 */
package com.miveza.mh.ui.community;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.image.ImageLoader;

import java.util.ArrayList;

/**
 * The picture-set gallery of a search result, the smallest form of what its caller hands in: the
 * pictures ("urls") side by side, the set ("portrayPicId") and its count ("imgNum"), the favourite
 * mark, and the price of a set not yet bought ("price", "bought"). "picType" is not read here.
 */
public class GalleryViewActivity extends AppCompatActivity {
    public ArrayList<String> urls;
    public TextView infoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast of the serializable extra; if the extra is absent, urls stays null and
        // getItemCount returns 0.
        urls = (ArrayList<String>) getIntent().getSerializableExtra("urls");
        int price = getIntent().getIntExtra("price", 0);
        boolean bought = getIntent().getBooleanExtra("bought", false);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        infoView = new TextView(this);
        // Example: portrayPicId 12, imgNum 8, favorite true, price 30, bought false gives "图集12
        // 共8张  已收藏  30金币解锁"; a bought set or a price of 0 drops the last part.
        infoView.setText("图集" + getIntent().getIntExtra("portrayPicId", 0) + "  共" + getIntent().getIntExtra("imgNum", 0) + "张"
                + (getIntent().getBooleanExtra("favorite", false) ? "  已收藏" : "")
                + (!bought && price > 0 ? "  " + price + "金币解锁" : ""));
        root.addView(infoView);
        RecyclerView pictures = new RecyclerView(this);
        // The list is horizontal and each item fills its width and height, so one picture shows at
        // a time.
        pictures.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pictures.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageLoader.loadImage((ImageView) holder.itemView, urls.get(position));
            }

            @Override
            public int getItemCount() {
                return urls == null ? 0 : urls.size();
            }
        });
        // The list takes the rest of the height below the info line.
        root.addView(pictures, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }
}
