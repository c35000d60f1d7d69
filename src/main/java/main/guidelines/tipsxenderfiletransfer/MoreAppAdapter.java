/*
 * Binds a list of MoreAppData into RecyclerView rows, each an ImageView whose logo is downloaded
 * through one shared AsyncHttpClient and whose click opens the entry's link with an ACTION_VIEW
 * intent. Because rows are recycled, each bind clears the image and tags the view with the logo
 * URL, and the asynchronous answer is applied only while that tag still matches.
 */
package main.guidelines.tipsxenderfiletransfer;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.ViewHolder> {

    private ArrayList<MoreAppData> moreAppDatas;
    private Context context;
    private AsyncHttpClient client = new AsyncHttpClient();

    public MoreAppAdapter(ArrayList<MoreAppData> moreAppDatas, Context context) {
        this.moreAppDatas = moreAppDatas;
        this.context = context;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;

        ViewHolder(View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.iv_logo);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.moreapp_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MoreAppData data = moreAppDatas.get(position);
        // Clearing first keeps a recycled row from showing the previous entry's bitmap until the
        // new download finishes.
        holder.logo.setImageDrawable(null);
        holder.logo.setTag(data.getLogo());
        client.get(data.getLogo(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] body) {
                // a recycled view may show another app by now
                if (data.getLogo().equals(holder.logo.getTag())) {
                    // This runs after binding has returned; decodeByteArray gives null for bytes
                    // it cannot decode, which leaves the view empty.
                    holder.logo.setImageBitmap(BitmapFactory.decodeByteArray(body, 0, body.length));
                }
            }

            // A failed download leaves the cleared image in place.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable t) {
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link string is parsed as it is; ServerTest expects a market details link to
                // arrive unchanged as the intent data.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getLink())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return moreAppDatas.size();
    }
}
