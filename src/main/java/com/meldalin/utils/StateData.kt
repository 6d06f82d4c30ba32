/*
 * Wraps a value with a loading, success or error status. Each setter changes this same object and
 * returns it so calls can chain. Fields a call does not touch keep their earlier values.
 */
package com.meldalin.utils

class StateData<T> {


    var status: DataStatus? = null
    var data: T? = null
    var code: Int = 0
    var errorMessage: String? = null

    fun loading(): StateData<T> {
        this.status = DataStatus.LOADING
        this.data = null
        return this
    }

    fun success(data: T?, code: Int = 200): StateData<T> {
        this.status = DataStatus.SUCCESS
        this.code = code
        this.data = data
        return this
    }

    fun error(data: String, code: Int = 0): StateData<T> {
        this.status = DataStatus.ERROR
        this.code = code
        this.errorMessage = data
        return this
    }

}
