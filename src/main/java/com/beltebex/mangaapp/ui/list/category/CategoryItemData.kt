/*
 * Wraps one Category; CategoryItemVH reads its title and passes it on click.
 */
package com.beltebex.mangaapp.ui.list.category

import com.beltebex.mangaapp.app_model.Category

class CategoryItemData(val category: Category)
