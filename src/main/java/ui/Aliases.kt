package ui

// The camera screen's names for the volume-key receiver (kind 0) and the permission list.
typealias KeyEventReceiver = app.ui.coroutine.EventBroadcastReceiver
typealias Permissions = screens.Permissions
