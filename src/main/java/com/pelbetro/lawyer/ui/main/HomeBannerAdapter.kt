/*
 * Supplies banner pages to the Banner library. Each page inflates one item layout and loads the
 * Banner's fileCompleteAddress into its ImageView through Coil's shared image loader.
 */
package com.pelbetro.lawyer.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.Banner
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(mData:List<Banner>,var context: Context):BannerAdapter<Banner, HomeBannerAdapter.BannerViewHolder>(mData){
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {

        // Inflated with the parent for its layout params but not attached; the RecyclerView
        // attaches the view itself.
        val imageView=
                LayoutInflater.from(context).inflate(R.layout.fragment_home_banner_item,parent,false)

        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: Banner?, position: Int, size: Int) {

        // A null holder skips binding. The load is queued asynchronously, and the same mipmap
        // shows while loading and on failure.
        holder?.imageView?.let { imageView ->

            val loader = Coil.imageLoader(imageView.context)

            val request = ImageRequest.Builder(imageView.context)
                    .data(data?.fileCompleteAddress)
                    .target(imageView)
                    .placeholder(R.mipmap.ic_home_banner_item)
                    .error(R.mipmap.ic_home_banner_item)
                    .build()

            loader.enqueue(request)
        }
    }

    inner class BannerViewHolder(view: View):RecyclerView.ViewHolder(view){

        /**
         * The item layout must contain a view with id imageView; otherwise assigning this non-null
         * property throws when the holder is built.
         */
        var imageView: ImageView = view.findViewById(R.id.imageView)
    }
}
