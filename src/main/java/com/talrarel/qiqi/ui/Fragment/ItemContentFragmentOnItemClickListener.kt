package com.talrarel.qiqi.ui.Fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatEditText
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.talrarel.qiqi.ui.Activity.PlayAcy

class ItemContentFragmentOnItemClickListener(private val fragment: ItemContentFragment) :
        RecyclerArrayAdapter.OnItemClickListener {

    override fun onItemClick(position: Int) {
        // Thunder links can't be played here, so show the address for manual copying
        if (fragment.adapter.getItem(position).url
                        .indexOf("thunder://") != -1) {
            val builder = AlertDialog.Builder(fragment.context)
                    .setTitle("请手动复制地址")
            val text = AppCompatEditText(fragment.context)
            text.setText(fragment.adapter.getItem(position).url)
            text.textSize = 16f
            text.setTextColor(Color.BLACK)

            // The negative button gets a null listener, so tapping it only closes the dialog.
            builder.setView(text)
                    .setNegativeButton("确定", null)
                    .show()
        } else {
            val intent = Intent()
            println("url=" + fragment.adapter.getItem(position).url)
            intent.data = Uri.parse(fragment.adapter.getItem(position).url)
            // The name extra joins fragment.videoName and the item name with no separator.
            intent.putExtra("name",fragment.videoName+fragment.adapter.getItem(position).name)
            // setClass makes the intent explicit, so it always opens PlayAcy rather than a handler
            // chosen by the uri scheme.
            intent.setClass(fragment.context,PlayAcy::class.java)
            fragment.startActivity(intent)
        }
    }
}
