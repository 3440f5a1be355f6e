package app.base.mvvm

/* 简单的页面事件*/
object IdleEvent: ViewEvent()
