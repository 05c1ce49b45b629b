/*
 * Creates and renames personal and unit folders by asking the server whether a name may be used,
 * then sending the create or rename request; renameFile sends its rename directly. Each name check
 * reports one of four outcomes through the package-private NameCheckCallback, and the public
 * methods map them onto a FileSearchView. A successful check only clears the input, a server
 * message goes to onKeywordChanged, and a negative reply without a message goes on to the create
 * or rename request. A failed check ends in onSearchStart for creates and onSearchEnd for renames.
 * No fields are kept, so calls are independent.
 */
package cn.telvobex.feep.knowledge.action;

import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.BooleanResponse;
import cn.telvobex.android.protocol.entity.knowledge.CheckNameExistForRenameUnitRequest;
import cn.telvobex.android.protocol.entity.knowledge.CheckNameExistRequest;
import cn.telvobex.android.protocol.entity.knowledge.CreatePersonFolderRequest;
import cn.telvobex.android.protocol.entity.knowledge.CreateUnitFolderRequest;
import cn.telvobex.android.protocol.entity.knowledge.RenameFileRequest;
import cn.telvobex.android.protocol.entity.knowledge.RenameFileResponse;
import cn.telvobex.android.protocol.entity.knowledge.RenamePersonFolderRequest;
import cn.telvobex.android.protocol.entity.knowledge.RenameUnitFolderRequest;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.knowledge.contract.FileSearchView;

public class FolderManager3 {

    /**
     * Maps the reply to exactly one callback. Success together with error code "0" gives
     * onNameAvailable. Otherwise a non-empty server message gives onError with that message, and a
     * null or empty one gives onProceed. A failed request gives error. For example, isSuccess true
     * with code "1" and no message still ends in onProceed.
     */
    private void checkNameExist(String parentFolderID, String name, int nameType,
                                NameCheckCallback listener) {
        CheckNameExistRequest request = new CheckNameExistRequest(parentFolderID, name, nameType);
        AppConfig.getInstance().request(request, new RequestCallback<BooleanResponse>() {
            @Override
            public void onFailure(RequestException e) {
                listener.error();
            }

            @Override
            public void onCompleted(BooleanResponse response) {
                if (response.isSuccess && TextUtils.equals("0", response.getErrorCode())) {
                    listener.onNameAvailable();
                } else {
                    if (!TextUtils.isEmpty(response.getErrorMessage())) {
                        listener.onError(response.getErrorMessage());
                    } else {
                        listener.onProceed();//进行命名
                    }
                }
            }
        });
    }

    /**
     * Uses the unit rename check endpoint and looks only at isSuccess: true gives onNameAvailable
     * and false gives onProceed, whatever the error code or message, so onError is never called
     * from here.
     */
    private void checkUnitNameExist(String parentFolderID, String name, int nameType,
                                    NameCheckCallback nameCheckCallback) {
        CheckNameExistForRenameUnitRequest request =
                new CheckNameExistForRenameUnitRequest(parentFolderID, name, nameType);
        AppConfig.getInstance().request(request, new RequestCallback<BooleanResponse>() {
            @Override
            public void onFailure(RequestException e) {
                nameCheckCallback.error();
            }

            @Override
            public void onCompleted(BooleanResponse response) {
                if (response.isSuccess) {
                    nameCheckCallback.onNameAvailable();
                } else {
                    nameCheckCallback.onProceed();
                }
            }
        });

    }

    /**
     * Only onProceed sends the create request. The type argument goes to the name check, while
     * knowledgeType is sent as a string with the create request.
     */
    public void createPersonFolderIfAvailable(String parentFolderID, String name, String docShare,
                                              int knowledgeType, int type, FileSearchView callback) {
        checkNameExist(parentFolderID, name, type, new NameCheckCallback() {
            @Override
            public void onNameAvailable() {
                callback.clearInput();
            }

            @Override
            public void onProceed() {

                createPersonFolder(parentFolderID, name, docShare, String.valueOf(knowledgeType),
                        callback);
            }

            @Override
            public void onError(String msg) {
                callback.onKeywordChanged(msg);
            }

            @Override
            public void error() {
                callback.onSearchStart();
            }
        });
    }

    /**
     * Same flow as the personal variant, except the check runs against unitFolderID and saveToSvn
     * is passed through to the unit create request.
     */
    public void createUnitFolderIfAvailable(final String unitFolderID, final String name,
                                            final String docShare, int knowledgeType, boolean saveToSvn,
                                            int type, final FileSearchView callback) {
        checkNameExist(unitFolderID, name, type, new NameCheckCallback() {
            @Override
            public void onNameAvailable() {
                callback.clearInput();
            }

            @Override
            public void onProceed() {
                createUnitFolder(unitFolderID, name, docShare, String.valueOf(knowledgeType),
                        saveToSvn, callback);
            }

            @Override
            public void onError(String msg) {
                callback.onKeywordChanged(msg);
            }

            @Override
            public void error() {
                callback.onSearchStart();
            }
        });

    }

    /**
     * A negative response and a request failure both end in onSearchStart, and only success calls
     * showEmpty.
     */
    private void createPersonFolder(String folderID, String folderName, String shareScope,
                                    String knowledgeType, FileSearchView listener) {
        // The request constructor takes knowledgeType before shareScope, the reverse of this
        // method's parameter order.
        CreatePersonFolderRequest request =
                new CreatePersonFolderRequest(folderID, folderName, knowledgeType, shareScope);
        AppConfig.getInstance().request(request, new RequestCallback<BooleanResponse>() {
            @Override
            public void onCompleted(BooleanResponse response) {
                if (response.isSuccess) {
                    listener.showEmpty();
                } else {
                    listener.onSearchStart();
                }
            }

            @Override
            public void onFailure(RequestException e) {
                super.onFailure(e);
                listener.onSearchStart();
            }
        });
    }

    /**
     * Outcome mapping matches createPersonFolder: showEmpty on success, and onSearchStart on a
     * negative reply or a failed request.
     */
    private void createUnitFolder(String unitFolderID, String folderName, String shareScope,
                                  String knowledgeType, boolean saveToSvn, FileSearchView listener) {
        CreateUnitFolderRequest request = new CreateUnitFolderRequest(unitFolderID, folderName,
                knowledgeType, shareScope, saveToSvn);
        AppConfig.getInstance().request(request, new RequestCallback<BooleanResponse>() {
            @Override
            public void onCompleted(BooleanResponse response) {
                if (response.isSuccess) {
                    listener.showEmpty();
                } else {
                    listener.onSearchStart();
                }
            }

            @Override
            public void onFailure(RequestException e) {
                super.onFailure(e);
                listener.onSearchStart();
            }
        });
    }

    /**
     * Renames without a prior name check. Success needs both error code "0" and a result of
     * exactly 1. Any other reply shows the server message through onKeywordChanged when there is
     * one; otherwise it ends in onSearchEnd, as a failed request does.
     */
    public void renameFile(String fileID, String fileName, FileSearchView callback) {
        RenameFileRequest request = new RenameFileRequest(fileID, fileName);
        AppConfig.getInstance().request(request, new RequestCallback<RenameFileResponse>() {
            @Override
            public void onCompleted(RenameFileResponse response) {
                if (TextUtils.equals("0", response.getErrorCode()) && response.getResult() == 1) {
                    callback.hideKeyboard();
                } else {
                    if (!TextUtils.isEmpty(response.getErrorMessage())) {
                        callback.onKeywordChanged(response.getErrorMessage());
                    } else {
                        callback.onSearchEnd();
                    }
                }
            }

            @Override
            public void onFailure(RequestException e) {
                callback.onSearchEnd();
            }
        });
    }

    public void renamePersonFolderIfAvailable(String fparentFolderID, String folderID,
                                              String newFolderName, FileSearchView callback) {
        // The name check always uses name type 2 here and runs against the parent folder, while
        // the rename itself targets folderID.
        checkNameExist(fparentFolderID, newFolderName, 2, new NameCheckCallback() {
            @Override
            public void onNameAvailable() {
                callback.clearInput();
            }

            @Override
            public void onProceed() {

                renamePersonFolder(folderID, newFolderName, callback);
            }

            @Override
            public void onError(String msg) {
                callback.onKeywordChanged(msg);
            }

            @Override
            public void error() {
                callback.onSearchEnd();
            }
        });
    }

    /**
     * The unit check receives containID in the name position and type in the name-type position.
     * On onProceed, renameUnitFolder receives containID as its keywords argument and knowledgeID
     * as its folder ID.
     */
    public void renameUnitFolderIfAvailable(final String unitFolerID, final String containID,
                                            final String fileName, final String knowledgeID, int type,
                                            final FileSearchView callback) {
        checkUnitNameExist(unitFolerID, containID, type, new NameCheckCallback() {
            @Override
            public void onNameAvailable() {
                callback.clearInput();
            }

            @Override
            public void onProceed() {
                renameUnitFolder(unitFolerID, containID, fileName, knowledgeID, callback);
            }

            @Override
            public void onError(String msg) {
                callback.onKeywordChanged(msg);
            }

            @Override
            public void error() {
                callback.onSearchEnd();
            }
        });
    }

    /**
     * Success needs error code "0" together with isSuccess. Failure handling matches renameFile: a
     * server message goes to onKeywordChanged, and anything else goes to onSearchEnd.
     */
    private void renamePersonFolder(String folderID, String newFolderName,
                                    FileSearchView listener) {
        RenamePersonFolderRequest request = new RenamePersonFolderRequest(folderID, newFolderName);
        AppConfig.getInstance().request(request, new RequestCallback<BooleanResponse>() {
            @Override
            public void onCompleted(BooleanResponse response) {
                if (TextUtils.equals("0", response.getErrorCode()) && response.isSuccess) {
                    listener.hideKeyboard();
                } else {
                    if (!TextUtils.isEmpty(response.getErrorMessage())) {
                        listener.onKeywordChanged(response.getErrorMessage());
                    } else {
                        listener.onSearchEnd();
                    }
                }
            }

            @Override
            public void onFailure(RequestException e) {
                listener.onSearchEnd();
            }
        });
    }

    /**
     * Reply handling is identical to renamePersonFolder; only the request differs, carrying the
     * unit ID, keywords, new name and folder ID.
     */
    private void renameUnitFolder(String unitId, String keywords, String folderName,
                                  String folderId, FileSearchView listener) {
        RenameUnitFolderRequest request =
                new RenameUnitFolderRequest(unitId, keywords, folderName, folderId);
        AppConfig.getInstance().request(request, new RequestCallback<BooleanResponse>() {
            @Override
            public void onCompleted(BooleanResponse response) {
                if (TextUtils.equals("0", response.getErrorCode()) && response.isSuccess) {
                    listener.hideKeyboard();
                } else {
                    if (!TextUtils.isEmpty(response.getErrorMessage())) {
                        listener.onKeywordChanged(response.getErrorMessage());
                    } else {
                        listener.onSearchEnd();
                    }
                }
            }

            @Override
            public void onFailure(RequestException e) {
                listener.onSearchEnd();
            }
        });
    }

    /**
     * Four outcomes of a name check, each reached by a branch in checkNameExist or
     * checkUnitNameExist: onNameAvailable, onProceed, onError with a server message, and error for
     * a failed request.
     */
    interface NameCheckCallback {
        void onError(String msg);

        void onNameAvailable();

        void onProceed();

        void error();
    }
}
