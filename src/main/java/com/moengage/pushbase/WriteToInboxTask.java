/*
 * Asynchronous task that passes a received push message bundle to PushIntentHelper, first writing
 * it to the inbox and then storing the message. An exception in either step is logged and
 * swallowed, and execute returns null in every case.
 */
package com.moengage.pushbase;

import android.content.Context;
import android.os.Bundle;

import com.moengage.core.Logger2;
import com.moengage.core.task.BaseTask;
import com.moengage.core.task.TaskResult;
import com.moengage.pushbase.push.PushIntentHelper;

public class WriteToInboxTask extends BaseTask

{
    private Bundle messageBundle;

    public WriteToInboxTask(Context context, Bundle messageBundle)
    {
        super(context);
        this.messageBundle = messageBundle;
    }

    @Override
    public TaskResult execute()
    {
        try
        {
            Logger2.verbose("PushBase_4.1.00_WriteMessageToInbox execute() : Will try to write the " +
                    "message to inbox");

            // Runs before storeMessage, so if the inbox write throws, the message is not stored
            // either.
            PushIntentHelper.writeToInbox(context,messageBundle);

            PushIntentHelper.storeMessage(context,messageBundle);
        }
        catch (Exception e)
        {
            Logger2.error("PushBase_4.1.00_WriteMessageToInbox execute() : Exception: ", e);
        }
        return null;
    }

    @Override
    public boolean isSynchronous()
    {
        return false;
    }

    @Override
    public String getTaskTag()
    {
        return "WRITE_TO_INBOX_TASK";
    }
}
