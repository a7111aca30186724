/*
 * Empty open base class that other model classes can extend.
 */
package com.beltebex.mangaapp.services.model

open class BaseModel
