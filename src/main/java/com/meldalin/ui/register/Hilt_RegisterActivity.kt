package com.meldalin.ui.register

import com.meldalin.base.BaseActivity
import com.meldalin.databinding.ActivityRegisterBinding

/**
 * The base Hilt's code generator would write for RegisterActivity (it names it in its declaration).
 * RegisterActivity has no injected fields: its singletons come from Koin.
 */
abstract class Hilt_RegisterActivity : BaseActivity<ActivityRegisterBinding, RegisterViewModel>()
