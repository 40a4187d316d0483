// Stand-in for the camera library's input format of a processing pipeline.
package pipeline;

public enum InputFormat {
    DEFAULT, YUV
}
