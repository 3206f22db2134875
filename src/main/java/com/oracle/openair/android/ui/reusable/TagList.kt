/*
 * Shows strings as single-line tag chips in a Flexbox that is inflated into this LinearLayout.
 * Both constructors set up the binding and one shared set of margins. setTags clears the container
 * and adds the plain tags, then the error tags, each as a TextView on a teal or red copy of the
 * tag background. In the layout editor a sample list is shown instead.
 */
package com.oracle.openair.android.ui.reusable

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.FlexboxLayoutBinding
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.oracle.openair.android.R

class TagList : LinearLayout {

    private val binding: FlexboxLayoutBinding
    private val tagsFlexboxLayout: FlexboxLayout
    /**
     * This one instance is set as layoutParams on every tag view, so the margins set in the
     * constructor apply to all tags.
     */
    private val tagLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    constructor(context: Context) : super(context) {
        binding = FlexboxLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        tagsFlexboxLayout = binding.flexContainer
        tagLayoutParams.setMargins(
            resources.getDimensionPixelSize(R.dimen.tag_list_margin_left),
            resources.getDimensionPixelSize(R.dimen.tag_list_margin_top),
            resources.getDimensionPixelSize(R.dimen.tag_list_margin_right),
            resources.getDimensionPixelSize(R.dimen.tag_list_margin_bottom)
        )
        // isInEditMode is true only in the layout editor's preview, where the sample tags are
        // rendered.
        if (isInEditMode) {
            setTags(listOf("Cash", "Reimbursable", "Billable", "Cash", "Reimbursable", "Brasov"), listOf())
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = FlexboxLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        tagsFlexboxLayout = binding.flexContainer
        tagLayoutParams.setMargins(
            resources.getDimensionPixelSize(R.dimen.tag_list_margin_left),
            resources.getDimensionPixelSize(R.dimen.tag_list_margin_top),
            resources.getDimensionPixelSize(R.dimen.tag_list_margin_right),
            resources.getDimensionPixelSize(R.dimen.tag_list_margin_bottom)
        )
        if (isInEditMode) {
            setTags(listOf("Cash", "Reimbursable", "Billable", "Cash", "Reimbursable", "Brasov"), listOf())
        }
    }

    private fun createTagView(
        context: Context,
        tagText: String,
        isError: Boolean
    ): TextView {
        return TextView(context).apply {
            val colorId = if (isError) {
                R.color.enterprise_red_10
            } else {
                R.color.enterprise_teal_tag20
            }
            // mutate gives this drawable its own state, so setColor does not recolour other
            // drawables loaded from the same resource. The resource must be a GradientDrawable, or
            // the cast throws.
            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.background_tag_list_element, null)?.mutate() as GradientDrawable
            drawable.setColor(resources.getColorStateList(colorId, null))
            background = drawable
            setTextAppearance(R.style.TagListTextTextAppearance)
            text = tagText
            gravity = Gravity.CENTER
        }
    }

    private fun addTagViews(tagList: List<String>, isError: Boolean) {
        // Empty strings are skipped and duplicates are kept. Long text is cut with an ellipsis on
        // a single line.
        tagList.filter { it.isNotEmpty() }.forEach { tagItem ->
            createTagView(context, tagItem, isError).apply {
                this.layoutParams = tagLayoutParams
                this.ellipsize = TextUtils.TruncateAt.END
                this.maxLines = 1
                binding.flexContainer.addView(this)
            }
        }
    }

    /**
     * JvmOverloads gives Java callers a two-argument form that defaults to FLEX_END. Removing all
     * views first makes each call replace the tags rather than append, e.g. three tags and one
     * error tag always yield four views, with the error tag last.
     */
    @JvmOverloads
    fun setTags(tags: List<String>, errorTags: List<String>, justifyContent: Int = JustifyContent.FLEX_END) {
        tagsFlexboxLayout.justifyContent = justifyContent
        binding.flexContainer.removeAllViews()
        addTagViews(tags, false)
        addTagViews(errorTags, true)
    }
}
