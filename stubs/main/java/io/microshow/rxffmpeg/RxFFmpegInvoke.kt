// Stand-in for the RxFFmpeg library: runs the command with Debian's ffmpeg (/usr/bin/ffmpeg) in a child process.
package io.microshow.rxffmpeg

class RxFFmpegInvoke private constructor() {

    /**
     * The command's first element names the program ("ffmpeg"); the rest is handed to /usr/bin/ffmpeg
     * with -y (overwrite the output) and -nostdin. The run starts when a subscriber subscribes.
     */
    fun runCommandRxJava(command: Array<String>?) = Run(command)

    class Run internal constructor(private val command: Array<String>?) {
        fun subscribe(subscriber: RxFFmpegSubscriber?) = requireNotNull(subscriber).start(command)
    }

    companion object {
        private val instance = RxFFmpegInvoke()

        @JvmStatic
        fun getInstance() = instance
    }
}
