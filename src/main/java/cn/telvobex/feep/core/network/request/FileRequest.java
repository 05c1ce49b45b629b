package cn.telvobex.feep.core.network.request;

/** A request sent together with files: the request itself and, optionally, its files. */
public class FileRequest {

    private RequestContent requestContent;
    private FileRequestContent fileContent;

    public RequestContent getRequestContent() {
        return requestContent;
    }

    public void setRequestContent(RequestContent requestContent) {
        this.requestContent = requestContent;
    }

    public FileRequestContent getFileContent() {
        return fileContent;
    }

    public void setFileContent(FileRequestContent fileContent) {
        this.fileContent = fileContent;
    }
}
