/*
 * Pages a fixed list of MobilePopupContent images for a ViewPager2, one image view per page,
 * loaded through Glide. Each bind sets a tap listener and starts a load. When the load succeeds,
 * its listener reports the image's height-to-width ratio together with the page position, which
 * lets the caller size the pages. Taps report the holder's position as it stands at tap time.
 */
package com.obraro.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obraro.KZApplication
import com.obraro.obraro.databinding.ViewholderMobileContentBinding
import com.renvara.entity.MobilePopupContent

/**
 * ViewPager2 pages of the mobile popup, one image each. onImageLoaded gets the page position and
 * the image's height/width ratio; onPageClick gets the tapped page position.
 */
class PopupPagerAdapter(
    private val context: Context,
    private val items: List<MobilePopupContent>,
    private val onImageLoaded: (Int, Float) -> Unit,
    private val onPageClick: (Int) -> Unit,
) : RecyclerView.Adapter<PopupPagerAdapter.PageViewHolder>() {

    class PageViewHolder(val binding: ViewholderMobileContentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(ViewholderMobileContentBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // bindingAdapterPosition is read when the tap happens, so it follows later shifts of the
        // item. It is NO_POSITION (-1) once the holder is no longer bound.
        holder.binding.root.setOnClickListener { onPageClick(holder.bindingAdapterPosition) }
        Glide.with(context)
            .load(KZApplication.getClientInstantInfo().resourceDomain + items[position].imageUrl)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean,
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // A width of zero or an unknown width of -1 skips the report and avoids a
                    // division by zero. For example, a 600-wide by 900-tall image reports 1.5.
                    if (resource.intrinsicWidth > 0) {
                        // position is the value captured at bind time, not re-read when the load
                        // finishes.
                        onImageLoaded(position, resource.intrinsicHeight.toFloat() / resource.intrinsicWidth)
                    }
                    // Returning false lets Glide still put the drawable into the image view.
                    return false
                }
            })
            .into(holder.binding.ivMobilePopupContent)
    }
}
