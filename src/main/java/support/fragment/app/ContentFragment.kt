package support.fragment.app

typealias ContentFragment = androidx.fragment.app.Fragment
