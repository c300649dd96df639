// Stand-in for the video-editing library's input clip (one file to join), used with VideoEditor.join.
package unnamed

class VideoInput(val path: String)
