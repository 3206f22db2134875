package formscreen

/**
 * Holds the title row shown before a form section.
 */
class FormHeaderViewHolder(view: FormHeaderView) : FormViewHolder(view)
