package app.notify.cover

/** The notification settings page, under the name its app list's click listener holds it by ([NotifySettingFragment.recycler]). */
typealias ItemAdapter = NotifySettingFragment
