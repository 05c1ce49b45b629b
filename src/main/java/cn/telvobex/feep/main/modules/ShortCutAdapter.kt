/*
 * Supplies views for a list of AppMenu shortcuts to an AdapterView, each view showing a title and
 * an icon. Views are inflated once and reused through a ViewHolder kept in the view's tag. A menu
 * with no icon string shows its local imageRes. A menu with an icon string loads it through
 * ImageLoader, with a quick-entry drawable as the placeholder. Every icon is tinted white first,
 * and the tint is cleared only when a remote image finishes loading.
 */
package cn.telvobex.feep.main.modules

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.image.loader.ImageLoader
import cn.telvobex.feep.core.user.LoginUserService
import cn.telvobex.feep.core.function.AppMenu
import cn.telvobex.feep.core.function.FunctionManager
import cn.telvobex.feep.core.function.ModuleRepository

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.govparks.parksonline.R

class ShortCutAdapter(context: Context?, private val menus : List<AppMenu>?) : BaseAdapter() {
    private val serverAddress: String
    private val functionRepository: ModuleRepository

    /**
     * The server address is read once here, so later changes to the login service do not reach
     * this adapter.
     */
    init {
        val loginUserService : LoginUserService = CoreZygote.getLoginUserServices()
        serverAddress = loginUserService.serverAddress
        functionRepository = FunctionManager.getDefinedModuleRepository()
    }


    override fun getCount(): Int {
        // A null list acts as empty, so getView is then never asked for a position.
        return menus?.size ?: 0
    }

    override fun getItem(position: Int): AppMenu? {
        return menus?.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val holder : ViewHolder
        var view : View
        // A reused view keeps whatever tint its last image left on it; the filter set just below
        // resets that for every bind.
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.item_main_shortcut,parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        // The list is not null here, because getCount returns 0 when it is null.
        val menuItem = menus?.get(position)!!

        holder.title.text = menuItem.menu

        // -0x1 is opaque white as an ARGB int; SRC_ATOP paints every non-transparent pixel white.
        holder.icon.setColorFilter(-0x1, PorterDuff.Mode.SRC_ATOP)

        if (TextUtils.isEmpty(menuItem.icon)) {
            holder.icon.setImageResource(menuItem.imageRes)
        } else {
            val errorImageId = menuItem.imageRes
            val functionItem = FunctionManager.getDefinedModuleRepository().getQuickMenuItem(menuItem.menuId)
            // The quick entry's drawable is preferred as the placeholder and error image; if there
            // is none, the menu's imageRes is used.
            val defaultImage = if (functionItem != null) functionItem.imageRes else errorImageId
            // Relative icon paths get the server address put in front, so "/img/a.png" becomes
            // serverAddress + "/img/a.png"; values that already start with it are kept as they
            // are.
            val imageUrl = if (menuItem.icon.startsWith(serverAddress)) menuItem.icon else serverAddress + menuItem.icon

            ImageLoader.load(parent?.context, holder.icon, imageUrl, defaultImage, object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    // The remote image keeps its own colors; returning false lets Glide set the
                    // drawable on the target itself.
                    holder.icon.clearColorFilter()
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    // On failure the error placeholder is tinted white, so it matches the local
                    // icons.
                    holder.icon.setColorFilter(-0x1, PorterDuff.Mode.SRC_ATOP)
                    return false
                }
            })
        }
        return view
    }


    /**
     * Caches the icon and title lookups, so reused views skip findViewById.
     */
    inner class ViewHolder(convertView: View) {
        private val rootView: View = convertView
        val icon: ImageView = convertView.findViewById<View>(R.id.ivQuick) as ImageView
        val title: TextView = convertView.findViewById<View>(R.id.tvQuick) as TextView
    }
}
