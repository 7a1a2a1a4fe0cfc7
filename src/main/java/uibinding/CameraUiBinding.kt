package uibinding

// The camera controls' binding under its Kotlin name.
typealias CameraUiBinding = camerabinding.CameraBinding
